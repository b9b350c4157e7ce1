/*
 * Installs a preconfigured server into a per-user extension directory and wires it into the IDE as
 * two external tools (start and stop) plus a Help menu item that opens its readme. Installation
 * copies directories from the Oracle home and then the shared extension's image into the user
 * directory, and on non-Windows systems marks the start script executable. When the main window
 * opens, existing start and stop tools are looked up first, then tools from an older install are
 * rewritten and their portlet data migrated, and finally any missing tool is created and
 * registered. All state is static and shared: the two tool references, the running flag consulted
 * at shutdown, the cached log page and the cached resource bundle.
 */
package oracle.adfdtinternal.seededoc4j;

import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.ResourceBundle;

import oracle.adfdtinternal.seededoc4j.resource.SeededOc4jResBundle;
import oracle.adfdtinternal.seededoc4j.util.CopyFile;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.cmd.ExitCommand;
import oracle.ide.cmd.ShutdownHook;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuConstants;
import oracle.ide.controller.MenuManager;
import oracle.ide.editor.EditorManager;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.webupdate.PostStartupHook;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.externaltools.ExternalTool;
import oracle.jdeveloper.externaltools.ExternalToolManager;
import oracle.jdevimpl.externaltools.program.ExternalProgramTool;
import oracle.jdevimpl.webapp.html.HtmlViewer;

public class SeededOc4jAddin implements Addin, IdeListener, PostStartupHook, 
                                        ShutdownHook, Controller
{
    /**
     * EXTENSION_ID and VERSION are joined with a dot to name both the shared and the per-user
     * extension directory, so changing either moves where installation reads and writes.
     */
    final static String EXTENSION_ID = "oracle.adfp.seededoc4j";
    final static String VERSION = "10.1.3";


    final static String README="readme.html";
    final static String SRC_IMAGE_DIR="srcimage";
    /**
     * The base script name also serves as the substring findExternalTools looks for in executables
     * to recognise tools that are already registered.
     */
    final static String START_SCRIPT="adfp_oc4j";
    final static String START_SCRIPT_WIN=START_SCRIPT+".cmd";
    final static String START_SCRIPT_UNX=START_SCRIPT+".sh";
    // placeholder tool that is added and removed again during migration
    final static String DUMMY_EXT_TOOL="adfp_seededoc4j_dummy";

    final static String CMD_OPEN_README = "oracle.adfp.seededoc4j.openReadme";

    /**
     * These messages go to the IDE log through log(); dialog prompts and tool captions come from
     * the resource bundle instead.
     */
    static String MSG_COMP_NAME="WebCenter Preconfigured OC4J";
    static String MSG_INSTALLING="Installing "+MSG_COMP_NAME+". Will take few minutes. Please wait...";
    static String MSG_INSTALL_COMPLETE=MSG_COMP_NAME+" installed completely."; 
    static String MSG_ERR_INSTALL="Installation failed. ";
    static String MSG_ERR_INIT="Initialization failed. ";
    static String MSG_ERR_STOP_OC4J="Failed to stop OC4J.";
    static String MSG_ERR_OPEN_README="Failed to open readme file. ";


    /**
     * When true, debug() writes each message both to the IDE message page and to standard output.
     */
    public static boolean DEBUG = false;
    public static boolean INSTALL_IT = true;
    /**
     * Looked up lazily by log() and reused; while it stays null the lookup is retried on every
     * call.
     */
    private static LogPage mLogPage=null;

    protected  static ResourceBundle sResourceBundle = null;
    /**
     * Read only by canShutdown to decide whether to ask about stopping the server; changed through
     * setOc4jrunning.
     */
    protected static boolean sOc4jRunning = false;

    /**
     * Filled by findExternalTools from registered tools or by setUpExternalTools with new ones;
     * stopOc4j and the migration check use them.
     */
    protected static ExternalProgramTool sStartOc4j=null;
    protected static ExternalProgramTool sStopOc4j=null;

    /**
     * Loads the bundle once and caches it. A missing key throws MissingResourceException, which is
     * caught, so a failed lookup gives an empty string rather than null.
     */
    public static String getResource(String key)
    {
        try
        {
          if (sResourceBundle == null)
          {
            // The bundle name is taken from the class, so that class must be on the classpath;
            // else an Error is thrown, which the catch below does not intercept.
            sResourceBundle = 
                ResourceBundle.getBundle(SeededOc4jResBundle.class.getName());
                    }
          if (sResourceBundle == null)
          {
            return "";
          }
          return sResourceBundle.getString(key);
        }
        catch (Exception e)
        {
          return "";
        }
    }
  
    public static void debug(String msg)
    {
        if( DEBUG ){
          log("DEBUG:SeededOc4jAddin:"+msg);
          System.out.println(msg);
        }
    }

    /**
     * Prefixes the message with the component name from the bundle before logging it.
     */
    public static void error(String msg)
    {
       String compName = getResource("COMP_NAME");
       log("Error:"+compName+":"+msg);
    }
    
    /**
     * If obtaining the log manager or page throws, the message goes to standard output instead; if
     * no page is found it is not written anywhere.
     */
    public static void log(String msg)
    {
        try{
            if(mLogPage==null){
                LogManager logMgr=LogManager.getLogManager();
                mLogPage=logMgr.getMsgPage();
            }
            if(mLogPage!=null)
                mLogPage.log(msg+"\n");
        }catch(Exception e){
            System.out.println(msg);
        }
    }

    /**
     * Check to see if OC4J is already installed, i.e. whether the j2ee
     * directory exists under the given extension directory.
     * @return True, if installed, false otherwise.
     */
    public static boolean isOc4jInstalled(String userExtDir)
    {
        try {
            debug("extension dir:"+userExtDir);
          // Only the existence of the j2ee directory is tested, so a partly copied tree still
          // counts as installed.
          File extJ2eeDir=new File(userExtDir+File.separator+"j2ee");
          debug("isOc4jInstalled:checked dir:"+extJ2eeDir);
          if (!extJ2eeDir.exists())
              return false;

          return true;
        } catch (Exception e) {
            debug(e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Returns true when the server is already installed or the copy finishes, and false when the
     * user declines or any step throws; failures are logged with MSG_ERR_INSTALL.
     */
    public static boolean makeSeededOc4j(){
        try{
            debug("makeSeededOc4j");
            String shareExtDir=getShareExtDir();
            String userExtDir=getUserExtDir();
            debug("extension dir:"+userExtDir);

            if(isOc4jInstalled(userExtDir))
                return true;
            
            //let us check if user want to install
            boolean confirm=MessageDialog.confirm(Ide.getMainWindow(), getResource("INSTALL_PROMPT"), getResource("INSTALL_TITLE"), null);
            if(!confirm)
                return false;

            log(MSG_INSTALLING);

            // sources and targets are parallel: entry idx under the Oracle home is copied to entry
            // idx under the user directory, e.g. "adfp/lib/wsrp-samples.ear" lands at
            // "j2ee/home/applications/wsrp-samples.ear". Keep both the same length; the loop walks
            // sources, so a shorter targets throws and the install is reported as failed.
            String[]sources={
                "bin",
                "j2ee/home/applib",
                "j2ee/home/applications",
                "j2ee/home/config",
                "j2ee/home/connectors",
                "j2ee/home/database",
                "j2ee/home/default-web-app", 
                "j2ee/home/jazn",
                "j2ee/home/log",
                "j2ee/home/persistence",
                "adfp/lib/wsrp-samples.ear",
                "adfp/lib/richtextportlet.ear",
                "BC4J/redist/datatags.ear"
            };
            String[]targets={
                "bin",
                "j2ee/home/applib",
                "j2ee/home/applications",
                "j2ee/home/config",
                "j2ee/home/connectors",
                "j2ee/home/database",
                "j2ee/home/default-web-app", 
                "j2ee/home/jazn",
                "j2ee/home/log",
                "j2ee/home/persistence",
                "j2ee/home/applications/wsrp-samples.ear",
                "j2ee/home/applications/richtextportlet.ear",
                "j2ee/home/applications/datatags.ear"
            };
            String src;
            String tgt;

            for(int idx=0;idx<sources.length;idx++){
                src=Ide.getOracleHomeDirectory()+File.separator+sources[idx];
                tgt=userExtDir+File.separator+targets[idx];
                CopyFile.copy(src,tgt,
                    true);//Copy, Overwrite if exists
            }
            // The shared image is copied last with overwrite, so its files replace any same-named
            // files just copied from the Oracle home.
            src=shareExtDir+File.separator+SRC_IMAGE_DIR;
            CopyFile.copy(src,userExtDir,
                true);//Copy, Overwrite if exists

            // Any os.name not starting with "windows" (case-insensitive) gets the chmod; a null
            // os.name skips it.
            String os_name=System.getProperty("os.name");
            if(os_name!=null && !os_name.toLowerCase().startsWith("windows")){
                //not for windows 
                debug("Set executable to start script.");
                String filePath=userExtDir
                    +File.separator
                    +"bin"
                    +File.separator
                    +START_SCRIPT_UNX;
                debug("Start script path:"+filePath);
                String[] cmdArray={ "chmod","a+x",filePath};
                // Waits for chmod, since the start tool runs the script right after the install.
                Runtime.getRuntime().exec(cmdArray).waitFor();
            }
            
            log(MSG_INSTALL_COMPLETE);
            
            //display readme file once OC4J is installed
            openReadme();

            // openReadme logs its own failures, so a readme that cannot be opened does not turn a
            // finished install into a false result.
            return true;
        }
        catch(Exception e){
            error(MSG_ERR_INSTALL+e.toString());
        }
        return false;
    }

    public static void setOc4jrunning(boolean val){
        sOc4jRunning=val;
        debug("Oc4j running is now:"+sOc4jRunning);
    }

    public static boolean getOc4jrunning(){
        return sOc4jRunning;
    }

    /**
     * For an Oracle home of /opt/home this yields
     * /opt/home/jdev/extensions/oracle.adfp.seededoc4j.10.1.3; it holds the source image, the
     * icons and the readme.
     */
    public static String getShareExtDir(){
        return Ide.getOracleHomeDirectory()+File.separator+"jdev"+File.separator+"extensions"+File.separator+EXTENSION_ID+"."+VERSION;
    }

    /**
     * Per-user install target: the IDE user home plus extensions/oracle.adfp.seededoc4j.10.1.3;
     * the start and stop tools run from its bin directory.
     */
    public static String getUserExtDir(){
        return Ide.getUserHomeDirectory()+File.separator+"extensions"+File.separator+EXTENSION_ID+"."+VERSION;
    }
    /**
     * Registering as IDE listener is what makes mainWindowOpened run the tool setup, and the
     * shutdown hook is what makes canShutdown be consulted on exit.
     */
    public void initialize()
    {
        try {
            debug("SeededOc4jAddin:initialize.");
            Ide.addIdeListener(this);
            ExitCommand.addShutdownHook(this);
        } catch (Exception e) {
            error(MSG_ERR_INIT+e.toString());
        }
    }

    /**
     * Runs the stop tool in a new IDE context; if no stop tool was found or created nothing
     * happens. The running flag is not changed here.
     */
    public static void stopOc4j(){
        debug("stopOc4j");
        try {
            if(sStopOc4j!=null){
                debug("going to stop OC4J...");
                ExternalToolManager xtoolsMgr = ExternalToolManager.getExternalToolManager();
                Context ctx = Context.newIdeContext();
                sStopOc4j.run(xtoolsMgr,ctx);
                debug("OC4J stopped.");
            }
        } catch (Exception e) {
            error(MSG_ERR_STOP_OC4J+e.toString());
        }
    }

    protected static boolean isOldExtTool(ExternalProgramTool ept) {
      String exe = ept.getExecutable();
      boolean ret = false;
      if (exe != null) {
        if (exe.indexOf("10.1.3.2") != -1)
          ret = true;
      }
      return ret;
    }


    /**
     * If the start tool belongs to an older install, recovers that install's Oracle home and
     * extension directory from the tool's arguments, rewrites both tools with current paths, and,
     * when the old extension directory still has a j2ee directory, copies its portlet data and
     * tells the user. setUpExternalTools ignores the returned value.
     */
    public static boolean checkMigrateSeededOc4j()
    {
      boolean ret = false;

      if (sStartOc4j == null)
        return false;

      debug("Seededoc4j:checkMigrateSeededOc4j:sStartOc4j:exec:" + sStartOc4j.getExecutable());
      debug("Seededoc4j:checkMigrateSeededOc4j:sStartOc4j:args:" + sStartOc4j.getArguments());
      debug("Seededoc4j:checkMigrateSeededOc4j:isOldExtTool:"+isOldExtTool(sStartOc4j));  
      
      if (!isOldExtTool(sStartOc4j))
        return false;

      String ohome = null;
      String extDir = null;
      String arg = sStartOc4j.getArguments();
      // Splits on every single whitespace character outside quotes; positions 1 and 2 match the
      // layout written by fillStartExternalTool, java home first, then Oracle home, then extension
      // directory.
      String[] args = arg.split("\\s(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
      if (args.length >= 3) {
        ohome = args[1];
        extDir = args[2];
      }

      debug("Seededoc4j:migration:old ohome:" + ohome);
      debug("Seededoc4j:migration:old extDir:" + extDir);

      //Just recreate both to align with latest arguments strings.
      fillStartExternalTool(sStartOc4j);
      fillStopExternalTool(sStopOc4j);

      // findExternalTools removes any placeholder with this executable that is still registered on
      // a later run.
      ExternalToolManager xtoolsMgr = ExternalToolManager.getExternalToolManager();
      ExternalProgramTool ept = new ExternalProgramTool();
      ept.setCaption(DUMMY_EXT_TOOL);
      ept.setExecutable(DUMMY_EXT_TOOL);
      ept.setIntegrationMask(0);
      xtoolsMgr.addExternalTool(ept);
      xtoolsMgr.removeExternalTool(ept);

      if (ohome != null && ohome.length() != 0 && extDir != null &&
          extDir.length() != 0) {

        // The quotes come from the Windows branch of the fill methods and must go before the
        // values are used as file paths.
        ohome = ohome.replaceAll("\"", "");
        extDir = extDir.replaceAll("\"", "");

        debug("Seededoc4j:migration:old ohome after strip:" + ohome);
        debug("Seededoc4j:migration:old extDir after strip:" + extDir);

          debug("Seededoc4j:migration:isOc4jInstalled:"+isOc4jInstalled(extDir));

        // Without a j2ee directory in the old extension directory, neither the portlet data is
        // copied nor the dialog shown.
        if (!isOc4jInstalled(extDir))
            return false;

        SeededOc4jMigrator.MigrateBeforeDeploy(ohome, extDir);
        
        debug("Seededoc4j:migration:MigrateBeforeDeploy:done.");

        String msg =
                "Previous WebCenter Preconfigured OC4J is detected from migrated settings. "+ 
                "The portlet data of the preconfigured portlets has been migrated. " +
                "You need migrate other settings and redeploy custom portlets yourself."+
                "\n\nPlease check Preconfigured OC4J readme page for details.";
        String title = "WebCenter Preconfigured OC4J Migration";

        MessageDialog.information(Ide.getMainWindow(), msg, title, null);
            
        debug("Seededoc4j:migration:information:done.");

        return ret;

      }
      return false;
    }

    /**
     * Walks every registered tool: a program tool whose executable contains the script name is the
     * start tool if its arguments contain "start", otherwise the stop tool if they contain
     * "shutdown"; when several match, the last one wins. Removing the placeholder waits until the
     * loop ends, so the manager's tools are not changed while being iterated.
     */
    public static void findExternalTools() {
      debug("findExternalTools.");
        ExternalToolManager xtoolsMgr = ExternalToolManager.getExternalToolManager();
        //these are to detect the start/stop scripts missing
        ExternalTool xtool;
        ExternalProgramTool dummyExtTool=null;
        ExternalProgramTool ept;
        Iterator itr = xtoolsMgr.getAllExternalTools();
        while (itr.hasNext()) {
            xtool = (ExternalTool)itr.next();
            debug("Existing external tool:"+xtool.getCaption());
            if (xtool instanceof ExternalProgramTool) {
                ept = (ExternalProgramTool)xtool;
                //looks for the start script "adfp_oc4j -start"
                if(ept.getExecutable()!=null 
                    && ept.getExecutable().indexOf(START_SCRIPT)!=-1
                    && ept.getArguments()!=null
                    && ept.getArguments().indexOf("start")!=-1){
                   
                    sStartOc4j=ept;
                    continue;
                }
                //looks for the stop script "adfp_oc4j -shutdown"
                if(ept.getExecutable()!=null 
                    && ept.getExecutable().indexOf(START_SCRIPT)!=-1
                    && ept.getArguments()!=null
                    && ept.getArguments().indexOf("shutdown")!=-1){
                    sStopOc4j=ept;
                    continue;
                }

                //a leftover placeholder tool gets removed below
                if(DUMMY_EXT_TOOL.equals(ept.getExecutable())){
                    dummyExtTool=ept;
                    continue;
                }

            } else {
                continue;
            }
        }
        if (dummyExtTool != null)
          xtoolsMgr.removeExternalTool(dummyExtTool);
    }

    /**
     * The command's controller is a new instance of this class, whose handleEvent opens the
     * readme. This runs each time the main window opens.
     */
    public static void createOpenReadmeMenuItem() {
        IdeAction openReadme =
                    IdeAction.get(Ide.createCmdID(CMD_OPEN_README), null,
                                  "WebCenter Preconfigured OC4J Readme");
        openReadme.addController(new SeededOc4jAddin());
        Ide.getMenubar().add(Ide.getMenubar().createMenuItem(openReadme), 
                             MenuManager.getJMenu("Help"), 
                             MenuConstants.SECTION_HELP_ADDINS);

    }

    /**
     * Arguments follow the layout "<java home>/.. <Oracle home> <user extension dir> -start ",
     * each path quoted on Windows; checkMigrateSeededOc4j reads positions 1 and 2 back from it.
     * Any exception is logged and leaves the tool partly filled.
     */
    public static void fillStartExternalTool(ExternalProgramTool ept) {
        try {
            // The parent of the running JRE directory, passed as the first script argument.
            String jhome=System.getProperty("java.home")+"/..";
            String ohome = Ide.getOracleHomeDirectory();
            String shareExtDir=getShareExtDir();
            String userExtDir=getUserExtDir();
            String runDir=userExtDir+"/bin";
            String exec = runDir+"/"+START_SCRIPT_WIN;
            
            String os_name=System.getProperty("os.name");
            if(os_name!=null && os_name.toLowerCase().startsWith("windows")){
                //for windows 
                exec=runDir+"/"+START_SCRIPT_WIN;
                jhome = "\""+jhome+"\"";
                ohome = "\""+ohome+"\"";
                userExtDir = "\""+userExtDir+"\"";
            }
            else{
                //not for windows 
                exec=runDir+"/"+START_SCRIPT_UNX;
            }


            ept.setCaption(getResource("START_CAPTION"));
            ept.setExecutable(exec);
            ept.setArguments(jhome+ " "+ohome+" "+userExtDir+" -start ");
            ept.setRunDirectory(runDir);
            ept.setAvailability(0);
            ept.setIntegrationMask(9);

            URL url;            
            // A path starting with "/" gets "file:" directly, giving file:/opt/...; anything else,
            // such as a drive-letter path, gets "file:/", giving file:/C:....
            if(shareExtDir.startsWith("/")){
                //unix
                url = new URL("file:"+shareExtDir+"/"+SRC_IMAGE_DIR+"/j2ee/home/default-web-app/start.gif");
            }
            else{
                url = new URL("file:/"+shareExtDir+"/"+SRC_IMAGE_DIR+"/j2ee/home/default-web-app/start.gif");
            }
            ept.setIconURL(url);
            debug("start.gif:"+url.toString());
        } 
        catch (Exception e) {
            error(MSG_ERR_INIT+e.toString());
        }        
    }

    /**
     * Builds the same argument layout as fillStartExternalTool, but with "-shutdown" followed by
     * the port and password options, and with its own caption and stop icon.
     */
    public static void fillStopExternalTool(ExternalProgramTool ept) {
        try {
            String jhome=System.getProperty("java.home")+"/..";
            String ohome = Ide.getOracleHomeDirectory();
            String shareExtDir=getShareExtDir();
            String userExtDir=getUserExtDir();
            String runDir=userExtDir+"/bin";
            String exec = runDir+"/"+START_SCRIPT_WIN;
            
            String os_name=System.getProperty("os.name");
            if(os_name!=null && os_name.toLowerCase().startsWith("windows")){
                //for windows 
                exec=runDir+"/"+START_SCRIPT_WIN;
                jhome = "\""+jhome+"\"";
                ohome = "\""+ohome+"\"";
                userExtDir = "\""+userExtDir+"\"";
            }
            else{
                //not for windows 
                exec=runDir+"/"+START_SCRIPT_UNX;
            }

            ept.setCaption(getResource("STOP_CAPTION"));
            ept.setExecutable(exec);
            ept.setArguments(jhome+ " "+ohome+" "+userExtDir+" -shutdown -port 22667 -password welcome");
            ept.setRunDirectory(runDir);
            ept.setAvailability(0);
            ept.setIntegrationMask(9);

             URL url;            
            if(shareExtDir.startsWith("/")){
                //unix
                url = new URL("file:"+shareExtDir+"/"+SRC_IMAGE_DIR+"/j2ee/home/default-web-app/stop.gif");
            }
            else{
                url = new URL("file:/"+shareExtDir+"/"+SRC_IMAGE_DIR+"/j2ee/home/default-web-app/stop.gif");
            }
            ept.setIconURL(url);
            debug("stop.gif:"+url.toString());

        } 
        catch (Exception e) {
            error(MSG_ERR_INIT+e.toString());
        }
    }

    /**
     * Order matters: existing tools are found first so they are reused, migration then rewrites
     * them if they are old, and only the missing tools are created, filled and registered. If both
     * exist, nothing new is created.
     */
    public static void setUpExternalTools(){
        try {
            debug("setUpExternalTools.");
            findExternalTools();
            
            //compare with Ohome, extdir in args of start, do migration
            checkMigrateSeededOc4j();

            //START,STOP was created, do nothing.
            if(sStartOc4j!=null && sStopOc4j!=null)
                return;

            ExternalToolManager xtoolsMgr = ExternalToolManager.getExternalToolManager();
            if(sStartOc4j==null){
                debug("Create Start item");
                ExternalProgramTool ept = new StartOc4jExtTool();
                fillStartExternalTool(ept);
                xtoolsMgr.addExternalTool(ept);
                sStartOc4j=ept;
            }
            if(sStopOc4j==null){
                debug("Create Stop item");
                ExternalProgramTool ept = new StopOc4jExtTool();
                fillStopExternalTool(ept);
                xtoolsMgr.addExternalTool(ept);
                sStopOc4j=ept;
            }
        } 
        catch (Exception e) {
            error(MSG_ERR_INIT+e.toString());
        }
    }

    public void install()
    {
        debug("SeededOc4jAddin:install.");
    }

    /**
     * Opens the readme from the shared extension directory, not the user copy.
     */
    public static void openReadme()
    {
       
        try {
            debug("openReadme.");
            String str=getShareExtDir()+File.separator+SRC_IMAGE_DIR+File.separator+
                "j2ee"+File.separator+"home"+
                File.separator+"default-web-app"+File.separator+
                README;
            debug("openReadme."+str);
            URL url = URLFactory.newFileURL(str);
            Node fileNode = NodeFactory.findOrCreate(url);
            Context cnxt = Context.newIdeContext();
            cnxt.setSelection(new Element[]{fileNode});
            EditorManager.getEditorManager().
                openEditorInFrame(HtmlViewer.class, cnxt);
            debug("open README.end.");
           
        }catch (Exception e) {
            error(MSG_ERR_OPEN_README+e.toString());
        }

    }


    public void addinsLoaded(IdeEvent event)
    {
        debug("SeededOc4jAddin:addinsLoaded.");
    }

    /**
     * Tool setup and the menu item wait until the main window exists.
     */
    public void mainWindowOpened(IdeEvent event)
    {
        debug("SeededOc4jAddin:mainWindowOpened.");
            setUpExternalTools();
            createOpenReadmeMenuItem();
    }

    public void mainWindowClosing(IdeEvent event)
    {
        debug("SeededOc4jAddin:mainWindowClosing.");
    }
    
    /**
     * Allows shutdown on every path; the prompt appears only while the running flag is set, and
     * declining it leaves the server running while the IDE still exits.
     */
    public boolean canShutdown(){
        debug("SeededOc4jAddin.canShutdown.");
        if(!sOc4jRunning){
             return true;
        }

        boolean confirm = MessageDialog.confirm(Ide.getMainWindow(), getResource("STOP_OC4J_PROMPT"), 
                                                getResource("STOP_OC4J_TITLE"), null);
           if (confirm) {
               stopOc4j();
           }
        return true;
    }
    
    
    public void shutdown(){
    }


    /******************************************************
     * Handle menu commands
     ******************************************************/
    public boolean handleEvent(IdeAction action, Context contxt)
    {
      int id = action.getCommandId();
      int cmdOpenId = Ide.findCmdID(CMD_OPEN_README);

      if (id == cmdOpenId) {

        openReadme();
        return true; 
      }
      else {
        return false;
      }

    }

    /******************************************************
     * Update menu commands
     ******************************************************/
    public boolean update(IdeAction action, Context contxt)
    {
    
        return false;
    }

    
}
