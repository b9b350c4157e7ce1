// Stand-in for the host IDE's process runner (see README.md): exec starts the command in its
// working directory, copies its output to standard output, keeps a launch failure for
// getExecException, and calls the listener with the exit code when the process ends. The JVM
// waits for the output of each started process to end.
package oracle.ide.runner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SimpleProcess {
  private final String[] command;
  private File workingDirectory;
  private RunProcessListener listener;
  private Exception execException;

  public SimpleProcess(String[] command) {
    this.command = command;
  }

  public void setAddToProcessesFolder(boolean add) {
  }

  public void setAddToTerminateMenu(boolean add) {
  }

  public void setLabel(String label) {
  }

  public void setWorkingDirectory(File directory) {
    workingDirectory = directory;
  }

  public void setRunProcessListener(RunProcessListener listener) {
    this.listener = listener;
  }

  public Exception getExecException() {
    return execException;
  }

  public void exec() {
    final Process process;
    try {
      process = new ProcessBuilder(command).directory(workingDirectory)
          .redirectErrorStream(true).start();
    } catch (IOException e) {
      execException = e;
      return;
    }
    Thread output = new Thread(() -> {
      try (InputStream in = process.getInputStream()) {
        in.transferTo(System.out);
        int exitCode = process.waitFor();
        if (listener != null)
          listener.processFinished(exitCode);
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
    output.start();
  }
}
