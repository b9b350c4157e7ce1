// Stand-in for the host IDE's registry of external tools (see README.md), one per user home. It
// keeps the program tools in <user home>/externaltools.properties, read at first use and written
// again on each add and remove. For the Nth tool, counted from 0, the file holds tool.N.class
// (the tool's class, created with its no-argument constructor), tool.N.caption,
// tool.N.executable, tool.N.arguments, tool.N.runDirectory and tool.N.reloadBuffers.
package oracle.jdeveloper.externaltools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import oracle.ide.Ide;
import oracle.jdevimpl.externaltools.program.ExternalProgramTool;

public class ExternalToolManager {
  private static ExternalToolManager current;
  private final File file;
  private final List<ExternalTool> tools = new ArrayList<>();
  private final MacroRegistry macroRegistry = new MacroRegistry();

  private ExternalToolManager(File file) throws Exception {
    this.file = file;
    Properties stored = new Properties();
    if (file.exists()) {
      try (InputStream in = new FileInputStream(file)) {
        stored.load(in);
      }
    }
    for (int i = 0; stored.containsKey("tool." + i + ".class"); i++) {
      String key = "tool." + i + ".";
      ExternalProgramTool tool = (ExternalProgramTool) Class.forName(stored.getProperty(key + "class"))
          .getDeclaredConstructor().newInstance();
      tool.setCaption(stored.getProperty(key + "caption"));
      tool.setExecutable(stored.getProperty(key + "executable"));
      tool.setArguments(stored.getProperty(key + "arguments"));
      tool.setRunDirectory(stored.getProperty(key + "runDirectory"));
      tool.setReloadBuffers(Boolean.parseBoolean(stored.getProperty(key + "reloadBuffers")));
      tools.add(tool);
    }
  }

  public static synchronized ExternalToolManager getExternalToolManager() {
    File file = new File(Ide.getUserHomeDirectory(), "externaltools.properties");
    if (current == null || !current.file.equals(file)) {
      try {
        current = new ExternalToolManager(file);
      } catch (Exception e) {
        throw new IllegalStateException("Cannot read " + file, e);
      }
    }
    return current;
  }

  public MacroRegistry getMacroRegistry() {
    return macroRegistry;
  }

  public Iterator getAllExternalTools() {
    return new ArrayList<>(tools).iterator();
  }

  public void addExternalTool(ExternalTool tool) {
    tools.add(tool);
    save();
  }

  public void removeExternalTool(ExternalTool tool) {
    tools.remove(tool);
    save();
  }

  private void save() {
    Properties stored = new Properties();
    int i = 0;
    for (ExternalTool tool : tools) {
      if (!(tool instanceof ExternalProgramTool))
        continue;
      ExternalProgramTool program = (ExternalProgramTool) tool;
      String key = "tool." + i++ + ".";
      stored.setProperty(key + "class", tool.getClass().getName());
      put(stored, key + "caption", program.getCaption());
      put(stored, key + "executable", program.getExecutable());
      put(stored, key + "arguments", program.getArguments());
      put(stored, key + "runDirectory", program.getRunDirectory());
      stored.setProperty(key + "reloadBuffers", String.valueOf(program.getReloadBuffers()));
    }
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      stored.store(out, "External tools");
    } catch (IOException e) {
      throw new IllegalStateException("Cannot write " + file, e);
    }
  }

  private static void put(Properties stored, String key, String value) {
    if (value != null)
      stored.setProperty(key, value);
  }
}
