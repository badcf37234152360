// Stands in for vmb scanner's ScannerListener: receives scanned codes.
package com.vmb.scanner

interface ScannerListener {
    fun onSuccess(scanCode: String)
    fun onFailed(response: String)
}
