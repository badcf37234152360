/*
 * Room queries over scan_code_table whose results and inserts use QRCodeSaveRequest in place of
 * the ScanCode entity; reads return rows in id order, either as a Flow that emits again on each
 * table change or as a one-off suspending list.
 */
package com.mitalix.goodpack.utils.fetchData.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.mitalix.goodpack.model.QRCodeSaveRequest
import kotlinx.coroutines.flow.Flow

@Dao
interface WordDao {
    @Query("SELECT * FROM scan_code_table ORDER BY id")
    fun getAllWords(): Flow<List<QRCodeSaveRequest>>

    @Query("SELECT * FROM scan_code_table ORDER BY id")
    suspend fun getAllScanCodes(): List<QRCodeSaveRequest>

    @Insert(entity = ScanCode::class)
    suspend fun insert(qrCodeSaveRequest: QRCodeSaveRequest)

    /**
     * Deletes every row holding this code, so a code queued twice goes with both rows.
     */
    @Query("DELETE FROM scan_code_table WHERE QRCode = :code")
    suspend fun deleteCode(code: String)

    @Query("DELETE FROM scan_code_table")
    suspend fun deleteAllCode()

    /** How many stored rows hold this code. */
    @Query("SELECT COUNT(*) FROM scan_code_table WHERE QRCode = :code")
    suspend fun codeExistCheck(code: String): Long

    @Query("SELECT COUNT(*) FROM scan_code_table")
    suspend fun codeCount(): Int
}
