// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.controller;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class Menubar {
  public JMenuItem createMenuItem(IdeAction action) {
    return new JMenuItem(action);
  }

  /** The stand-in keeps the items of a menu in the order they are added, whatever the section. */
  public void add(JMenuItem item, JMenu menu, float section) {
    menu.add(item);
  }
}
