package gardefen;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** Test helper: opens the program's frame for a test class and drives it on the event thread. */
public class Gui {

  static gardeFen frame;

  @BeforeClass
  public static void openFrame() throws Exception {
    edt(() -> {
      frame = new gardeFen();
      frame.setVisible(true);
    });
  }

  @AfterClass
  public static void closeFrame() throws Exception {
    edt(() -> frame.dispose());
  }

  interface Step {
    void run() throws Exception;
  }

  /** Runs the step on the event dispatch thread and waits for it. */
  static void edt(Step step) throws Exception {
    if (SwingUtilities.isEventDispatchThread()) {
      step.run();
      return;
    }
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try {
        step.run();
      } catch (Exception e) {
        failure[0] = e;
      }
    });
    if (failure[0] != null) {
      throw failure[0];
    }
  }

  /** Absolute path of a test data file. */
  static String data(String name) throws Exception {
    return new File(Gui.class.getResource("/" + name).toURI()).getPath();
  }

  /** Copies test data files into a new folder of that name under the parent; returns it. */
  static File copyData(File parent, String folderName, String... names) throws Exception {
    File dir = new File(parent, folderName);
    dir.mkdir();
    for (String name : names) {
      Files.copy(new File(data(name)).toPath(), new File(dir, name).toPath());
    }
    return dir;
  }

  /** Starts the step without waiting (it may open a modal dialog) and returns the dialog. */
  static JDialog startAndAwaitDialog(Step step) throws Exception {
    SwingUtilities.invokeLater(() -> {
      try {
        step.run();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    for (int i = 0; i < 200; i++) {
      for (Window w : Window.getWindows()) {
        if (w instanceof JDialog && w.isShowing()) {
          return (JDialog) w;
        }
      }
      Thread.sleep(50);
    }
    throw new AssertionError("no dialog opened");
  }

  /** Waits until the dialog has closed and the action behind it has returned. */
  static void awaitClosed(JDialog dialog) throws Exception {
    for (int i = 0; i < 200 && dialog.isShowing(); i++) {
      Thread.sleep(50);
    }
    edt(() -> { });
  }

  /** The first component of the given type inside the container. */
  static <T> T find(Container container, Class<T> type) {
    for (Component c : container.getComponents()) {
      if (type.isInstance(c)) {
        return type.cast(c);
      }
      if (c instanceof Container) {
        T found = find((Container) c, type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Presses and releases a key with the given modifiers on a component. */
  static void key(Component c, int modifiers, int code) throws Exception {
    edt(() -> {
      long now = System.currentTimeMillis();
      c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, now, modifiers, code,
          KeyEvent.CHAR_UNDEFINED));
      c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_RELEASED, now, modifiers, code,
          KeyEvent.CHAR_UNDEFINED));
    });
  }
}
