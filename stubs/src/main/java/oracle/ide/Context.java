// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide;

import oracle.ide.model.Element;
import oracle.ide.view.View;

public class Context {
  private Element[] selection = new Element[0];

  public static Context newIdeContext() {
    return new Context();
  }

  public View getView() {
    return new View();
  }

  public void setSelection(Element[] selection) {
    this.selection = selection;
  }

  public Element[] getSelection() {
    return selection;
  }
}
