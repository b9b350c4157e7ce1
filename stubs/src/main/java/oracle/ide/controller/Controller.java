// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.controller;

import oracle.ide.Context;

public interface Controller {
  boolean handleEvent(IdeAction action, Context context);

  boolean update(IdeAction action, Context context);
}
