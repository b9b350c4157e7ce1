// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.model;

import java.net.URL;

public class NodeFactory {
  public static Node findOrCreate(URL url) {
    return new Node(url);
  }
}
