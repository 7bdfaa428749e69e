package gardefen;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * <p>Description: Turn on SAX handler for errors to
 * XML and XSL input files. Reports to the
 * transformation results area.</p>
 */
class XMLInputError implements ErrorHandler {
  /**
   * Set by any event and never reset; XSLTExec checks it between steps and shows no output once it
   * is true.
   */
  boolean eventCalled = false;


  /**
   * <p>Warning event</p>
   * @param saxe SAXParseException
   * @throws SAXException
   */
  public void warning(SAXParseException saxe) throws SAXException {
    // Warnings set the flag too, so a warning alone suppresses the transformed output.
    eventCalled = true;
    gardeFen.transformationResultsJTextArea.append("[warning] " +
        saxe.getSystemId()
        +
        " Line#" +
        saxe.getLineNumber() +
        " Column#" +
        saxe.getColumnNumber() +
        " " +
        saxe.getLocalizedMessage() + "\n");

  }

  /**
   * <p>Error event</p>
   * @param saxe SAXParseException
   * @throws SAXException
   */
  public void error(SAXParseException saxe) throws SAXException {
    eventCalled = true;
    gardeFen.transformationResultsJTextArea.append("[error] " +
        saxe.getSystemId()
        + " Line#" +
        saxe.getLineNumber() +
        " Column#" +
        saxe.getColumnNumber() +
        " " +
        saxe.getLocalizedMessage() + "\n");

  }

  /**
   * <p>Fatal error event</p>
   * @param saxe SAXParseException
   * @throws SAXException
   */
  public void fatalError(SAXParseException saxe) throws SAXException {
    // Returns without throwing; the reader decides whether parsing stops.
    eventCalled = true;
    gardeFen.transformationResultsJTextArea.append("[fatal] " +
        saxe.getSystemId() +
        " Line#" +
        saxe.getLineNumber() +
        " Column#" +
        saxe.getColumnNumber() + " " +
        saxe.getLocalizedMessage() + "\n");

  }
}
