/*
 * Passes each call unchanged to the WordDao it is built with, so ordering, suspension and results
 * all come from the DAO's queries; getAllWords returns the DAO's live Flow.
 */
package com.mitalix.goodpack.utils.fetchData.db

import com.mitalix.goodpack.model.QRCodeSaveRequest

class WordRepository(private val wordDao: WordDao) {
    fun getAllWords() = wordDao.getAllWords()
    suspend fun getAllScanCodes() = wordDao.getAllScanCodes()
    suspend fun insert(qrCodeSaveRequest: QRCodeSaveRequest) = wordDao.insert(qrCodeSaveRequest)
    suspend fun deleteCode(code: String) = wordDao.deleteCode(code)
    suspend fun deleteAllCode() = wordDao.deleteAllCode()
    suspend fun codeExistCheck(code: String) = wordDao.codeExistCheck(code)
    suspend fun codeCount() = wordDao.codeCount()
}
