// Stand-in for the host IDE's HTML viewer (see README.md): the editor class that
// EditorManager.openEditorInFrame is handed.
package oracle.jdevimpl.webapp.html;

public class HtmlViewer {
}
