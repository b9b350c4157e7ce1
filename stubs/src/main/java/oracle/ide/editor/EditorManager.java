// Stand-in for the host IDE's editors (see README.md): opening an editor reads the file of the
// context's selected node and prints its URL and the editor class.
package oracle.ide.editor;

import java.io.IOException;
import java.io.InputStream;

import oracle.ide.Context;
import oracle.ide.model.Node;

public class EditorManager {
  private static final EditorManager editorManager = new EditorManager();

  public static EditorManager getEditorManager() {
    return editorManager;
  }

  public void openEditorInFrame(Class editorClass, Context context) throws IOException {
    Node node = (Node) context.getSelection()[0];
    try (InputStream in = node.getURL().openStream()) {
      System.out.println("Opened " + node.getURL() + " (" + in.readAllBytes().length + " bytes) in "
                         + editorClass.getName());
    }
  }
}
