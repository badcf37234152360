/*
 * Passes calls unchanged to WordDaoROM, so it runs WordRepository's queries on the return-only
 * database; allWords is taken once at construction and holds the DAO's Flow, which keeps emitting.
 */
package com.mitalix.goodpack.utils.fetchData.db

import com.mitalix.goodpack.model.QRCodeSaveRequest

class WordRepositoryROM(private val wordDaoROM: WordDaoROM) {
    val allWords = wordDaoROM.getAllWords()
    suspend fun getAllScanCodes() = wordDaoROM.getAllScanCodes()
    suspend fun insert(qrCodeSaveRequest: QRCodeSaveRequest) = wordDaoROM.insert(qrCodeSaveRequest)
    suspend fun deleteCode(code: String) = wordDaoROM.deleteCode(code)
    suspend fun codeExistCheck(code: String) = wordDaoROM.codeExistCheck(code)
    suspend fun codeCount() = wordDaoROM.codeCount()
}
