/*
 * Receives MemberPdfHolder's progress: layout start, each page drawn, and the saved path.
 */
package pdfexport

interface PdfCallback {
    /**
     * 开始构建hold数据
     */
    fun start()

    /**
     * 开始绘制页
     */
    fun onPageStarted(page:Int)

    /**
     * 文件保存完毕
     */
    fun onSaved(path:String)
}
