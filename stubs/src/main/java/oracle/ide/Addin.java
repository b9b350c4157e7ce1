// Stand-in for the host IDE's extension API (see README.md).
package oracle.ide;

public interface Addin {
  void initialize();
}
