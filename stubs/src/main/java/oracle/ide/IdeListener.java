// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide;

public interface IdeListener {
  void addinsLoaded(IdeEvent event);

  void mainWindowOpened(IdeEvent event);

  void mainWindowClosing(IdeEvent event);
}
