package gardefen;

/**
 * <p>Title: gardeFen</p>
 * <p>Description: Validates XML and applies XSL transformations. </p>
 */

public class Main {

  public Main() {
  }

  /**
   * Application entry point. args are passed on to gardeFen.
   * @param args String[]
   */
  public static void main(String[] args) {
    // All argument handling happens in gardeFen; this class only forwards them.
    gardeFen.main(args);
  }
}
