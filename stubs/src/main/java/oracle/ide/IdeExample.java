// Example host for the IDE stand-in (see README.md): it plays the IDE's part. It loads the addins
// that META-INF/extension.xml on the class path names, opens the main window, then reads lines
// from standard input: a tool's caption runs the tool, a Help item's caption invokes it, and
// exit, or the end of the input, asks the shutdown hooks and ends. Anything else lists the menus.
package oracle.ide;

import java.util.Iterator;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.controller.MenuManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.externaltools.ExternalTool;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import org.w3c.dom.NodeList;

public class IdeExample {
  public static void main(String[] args) throws Exception {
    NodeList addins = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(IdeExample.class.getResourceAsStream("/META-INF/extension.xml"))
        .getElementsByTagName("addin");
    for (int i = 0; i < addins.getLength(); i++) {
      String name = addins.item(i).getTextContent().trim();
      ((Addin) Class.forName(name).getDeclaredConstructor().newInstance()).initialize();
    }
    for (IdeListener listener : Ide.getIdeListeners())
      listener.addinsLoaded(new IdeEvent());
    for (IdeListener listener : Ide.getIdeListeners())
      listener.mainWindowOpened(new IdeEvent());

    JMenu help = MenuManager.getJMenu("Help");
    printMenus(help);
    String line;
    while ((line = MessageDialog.readLine()) != null && !line.equals("exit")) {
      ExternalTool tool = findTool(line);
      JMenuItem item = findItem(help, line);
      if (tool != null)
        tool.run(ExternalToolManager.getExternalToolManager(), Context.newIdeContext());
      else if (item != null)
        item.getAction().actionPerformed(null);
      else
        printMenus(help);
    }
    for (ShutdownHook hook : ExitCommand.getShutdownHooks()) {
      hook.canShutdown();
      hook.shutdown();
    }
  }

  private static ExternalTool findTool(String caption) {
    for (Iterator tools = ExternalToolManager.getExternalToolManager().getAllExternalTools();
         tools.hasNext(); ) {
      ExternalTool tool = (ExternalTool) tools.next();
      if (caption.equals(tool.getCaption()))
        return tool;
    }
    return null;
  }

  private static JMenuItem findItem(JMenu menu, String caption) {
    for (int i = 0; i < menu.getItemCount(); i++) {
      if (caption.equals(menu.getItem(i).getText()))
        return menu.getItem(i);
    }
    return null;
  }

  private static void printMenus(JMenu help) {
    System.out.println("External tools:");
    for (Iterator tools = ExternalToolManager.getExternalToolManager().getAllExternalTools();
         tools.hasNext(); )
      System.out.println("  " + ((ExternalTool) tools.next()).getCaption());
    System.out.println("Help:");
    for (int i = 0; i < help.getItemCount(); i++)
      System.out.println("  " + help.getItem(i).getText());
  }
}
