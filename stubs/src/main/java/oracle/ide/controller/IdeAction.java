// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;

import oracle.ide.Context;

/** A menu command: invoking it asks its controllers in turn until one handles it. */
public class IdeAction extends AbstractAction {
  private final int commandId;
  private final List<Controller> controllers = new ArrayList<>();

  private IdeAction(int commandId, String name) {
    super(name);
    this.commandId = commandId;
  }

  public static IdeAction get(int commandId, String category, String name) {
    return new IdeAction(commandId, name);
  }

  public void addController(Controller controller) {
    controllers.add(controller);
  }

  public int getCommandId() {
    return commandId;
  }

  public void actionPerformed(ActionEvent event) {
    Context context = Context.newIdeContext();
    for (Controller controller : controllers) {
      if (controller.handleEvent(this, context))
        return;
    }
  }
}
