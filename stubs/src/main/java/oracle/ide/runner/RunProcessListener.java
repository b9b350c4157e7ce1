// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.runner;

public interface RunProcessListener {
  void processFinished(int exitCode);
}
