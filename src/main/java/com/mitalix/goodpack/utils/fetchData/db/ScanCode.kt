package com.mitalix.goodpack.utils.fetchData.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A scanned container code waiting for upload; read and written as QRCodeSaveRequest.
 */
@Entity(tableName = "scan_code_table")
data class ScanCode(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val QRCode: String?
)
