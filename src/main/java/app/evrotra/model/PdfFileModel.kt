/*
 * Wraps a File as a BookFaceInfo, alongside the other page models.
 */
package app.evrotra.model

import java.io.File

class PdfFileModel(var file: File): BookFaceInfo() {
}
