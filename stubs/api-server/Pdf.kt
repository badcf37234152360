// Stand-in for the backend's document/report rendering: PDFs made with PDFBox (title, then lines of text).
package com.mitalix.goodpack.apiserver

import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import java.io.ByteArrayOutputStream
import java.util.Base64

object Pdf {
    private const val LINES_PER_PAGE = 50

    fun document(title: String, lines: List<String>): ByteArray = PDDocument().use { doc ->
        val bold = PDType1Font(Standard14Fonts.FontName.HELVETICA_BOLD)
        val plain = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        lines.ifEmpty { listOf("") }.chunked(LINES_PER_PAGE).forEach { chunk ->
            val page = PDPage().also { doc.addPage(it) }
            PDPageContentStream(doc, page).use { cs ->
                cs.beginText()
                cs.setFont(bold, 14f); cs.newLineAtOffset(50f, 750f); cs.showText(latin(title))
                cs.setFont(plain, 10f); cs.setLeading(13f); cs.newLine(); cs.newLine()
                chunk.forEach { cs.showText(latin(it)); cs.newLine() }
                cs.endText()
            }
        }
        ByteArrayOutputStream().also { doc.save(it) }.toByteArray()
    }

    fun base64(title: String, lines: List<String>): String = Base64.getEncoder().encodeToString(document(title, lines))

    /** The standard fonts take WinAnsi text only. */
    private fun latin(s: String) = s.map { if (it.code in 32..126 || it.code in 160..255) it else '?' }.joinToString("")
}
