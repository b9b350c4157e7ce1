// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.cmd;

public interface ShutdownHook {
  boolean canShutdown();

  void shutdown();
}
