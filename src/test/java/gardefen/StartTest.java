/*
 * Checks start-up and shutdown in a separate JVM, so closing the window can end that process
 * without ending the test run. The test starts this class's main with the same java and class
 * path. That main calls Main.main, polls until the frame is showing, and prints the title, tab
 * titles and both results areas from the event thread. It then posts a window-closing event. The
 * parent waits up to 60 seconds for the child to end, then checks exit code 0 and the printed
 * lines.
 */
package gardefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** gardefen.Main opens the window; closing it ends the program. */
public class StartTest {

  /** Run in a child JVM: starts the program, prints what the window shows, then closes it. */
  public static void main(String[] args) throws Exception {
    Main.main(args);
    Frame frame = null;
    // There is no limit here. The parent's waitFor bounds how long this can run.
    while (frame == null) {
      Thread.sleep(100);
      for (Frame f : Frame.getFrames()) {
        if (f instanceof gardeFen && f.isShowing()) {
          frame = f;
        }
      }
    }
    Frame shown = frame;
    // The reads are made on the event thread and finish before the closing event is posted.
    EventQueue.invokeAndWait(() -> {
      JTabbedPane tabs = (JTabbedPane) SwingUtilities.getAncestorOfClass(JTabbedPane.class,
          gardeFen.validationJButton);
      System.out.println("title:" + shown.getTitle());
      System.out.println("tabs:" + tabs.getTitleAt(0) + "," + tabs.getTitleAt(1));
      System.out.println("validation:" + gardeFen.validationResultsJTextArea.getText());
      System.out.println("transformation:" + gardeFen.transformationResultsJTextArea.getText());
    });
    // After this event is posted, main returns. The process must then end through the window's own
    // close handling, which the parent's waitFor checks.
    EventQueue.invokeLater(() -> shown.dispatchEvent(
        new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void mainOpensBothTabsWithUsageAndClosingEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // Errors are merged into the output, so any failure in the child appears in the assertion
    // messages.
    Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        StartTest.class.getName()).redirectErrorStream(true).start();
    // waitFor returns false if the child is still running after 60 seconds.
    assertTrue("the program did not end when its window closed", p.waitFor(60, TimeUnit.SECONDS));
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(out, 0, p.exitValue());
    assertTrue(out, out.contains("title:XML tool for Validation or Transformation\n"));
    assertTrue(out, out.contains("tabs:Validation,Transformation\n"));
    // The validation area starts with usage text, and only its opening lines are matched.
    assertTrue(out, out.contains("validation:[Instructions for use]\n\nDesignating XML file(X)\n"));
    assertTrue(out, out.contains("transformation:[Instructions for use]\n\n"
        + "Designating input files and optional output file.\n"));
  }
}
