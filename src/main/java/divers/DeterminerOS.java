/*
 * Detects the host system from the os.name property and builds per-system paths from it. On a Mac
 * the image folder is the hidden .Image folder and data sits under HOME/Documents/MAKuisine; on
 * any other system it sits under APPDATA/MAKuisine.
 */
package divers;

public class DeterminerOS {
   
    public static boolean isWindows() {
        // Lower-casing makes the match ignore case, so any name containing win, such as Windows
        // 10, returns true.
        String os = System.getProperty("os.name").toLowerCase();
        //windows
        if (os.indexOf("win") >= 0) { 
          return true;
        } else return false;
    }

    public static boolean isMac() {
        String os = System.getProperty("os.name").toLowerCase();
        //Mac 
        if (os.indexOf("mac") >= 0) {
          return true;
        } else return false;
    }
    
    public static String cheminImage(){
      String pathImage;
      if (isMac()) //Mac
        pathImage = ".Image";
      else pathImage = "Image";
      return pathImage;
    }
    
    public static String getCheminBase(){
      String pathBase;
      if (isMac()) //Mac
        pathBase = System.getenv("HOME")+"/Documents/MAKuisine/MyDB";
      else {pathBase = System.getenv("APPDATA")+"/MAKuisine/MyDB";
            // Backslashes from the APPDATA value become forward slashes, so the whole path uses
            // one separator.
            pathBase = pathBase.replace("\\", "/");}
      return pathBase;
    }
    
    public static String getCheminLexique(){
      String pathLexique;
      if (isMac()) //Mac
        pathLexique = System.getenv("HOME")+"/Documents/MAKuisine/Lexique.txt";
      else {pathLexique = System.getenv("APPDATA")+"/MAKuisine/Lexique.txt";
            pathLexique = pathLexique.replace("\\", "/");}
      return pathLexique;
    }
    
}
