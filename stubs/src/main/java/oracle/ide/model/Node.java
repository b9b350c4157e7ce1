// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.model;

import java.net.URL;

public class Node implements Element {
  private final URL url;

  Node(URL url) {
    this.url = url;
  }

  public URL getURL() {
    return url;
  }
}
