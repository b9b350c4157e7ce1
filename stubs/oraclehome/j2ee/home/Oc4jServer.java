// Stand-in for the application server (see README.md), run from source by bin/oc4j.
// -start: listens on 127.0.0.1 at the admin port set in $J2EE_HOME/config/rmi.xml until a
// shutdown request reaches it. -shutdown -port P: sends that request to port P.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Oc4jServer {
  public static void main(String[] args) throws Exception {
    List<String> options = List.of(args);
    InetAddress host = InetAddress.getLoopbackAddress();
    if (options.contains("-shutdown")) {
      int port = Integer.parseInt(options.get(options.indexOf("-port") + 1));
      for (int tries = 1; ; tries++) {
        try (Socket socket = new Socket(host, port)) {
          socket.getOutputStream().write("shutdown\n".getBytes());
          break;
        } catch (ConnectException e) {
          if (tries == 20) // a server that is still starting gets 10 seconds
            throw e;
          Thread.sleep(500);
        }
      }
      System.out.println("Shutdown request sent to port " + port + ".");
    } else if (options.contains("-start")) {
      Path config = Path.of(System.getenv("J2EE_HOME"), "config", "rmi.xml");
      Matcher port = Pattern.compile("port=\"(\\d+)\"").matcher(Files.readString(config));
      if (!port.find())
        throw new IllegalStateException("No admin port in " + config);
      try (ServerSocket server = new ServerSocket(Integer.parseInt(port.group(1)), 50, host)) {
        System.out.println("Server started, admin port " + server.getLocalPort() + ".");
        String request = null;
        while (!"shutdown".equals(request)) {
          try (Socket socket = server.accept()) {
            request = new BufferedReader(new InputStreamReader(socket.getInputStream())).readLine();
          }
        }
      }
      System.out.println("Server stopped.");
    } else {
      System.out.println("Usage: oc4j -start | -shutdown -port P [-password X]");
    }
  }
}
