package app.evrotra.model

import java.io.File

/**
 * Wraps a File so it can be handled as a BookFaceInfo.
 */
class FileModel2(var file: File): BookFaceInfo() {
}
