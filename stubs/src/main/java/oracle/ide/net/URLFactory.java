// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide.net;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLFactory {
  public static URL newFileURL(String path) throws MalformedURLException {
    return new File(path).toURI().toURL();
  }
}
