package gardefen;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.SourceLocator;
import javax.xml.transform.TransformerException;

/**
 * <p>Description: Transformation error class.  Not used unless errors encountered.</p>
 */

class TransError implements ErrorListener {
  /**
   * Set by any warning, error or fatal event and never reset; XSLTExec checks it between steps and
   * stops showing output once it is true.
   */
  boolean eventCalled = false;

  /**
   * <p>Warning event</p>
   * @param tex TransformerException
   * @throws TransformerException
   */
  public void warning(TransformerException tex) throws TransformerException {
    // A warning alone sets the flag, so it is enough to withhold the transformed output.
    eventCalled = true;
    SourceLocator locator = tex.getLocator();
    // The locator may be null, so the location fields are printed only when one is present.
    if (locator != null) {
      gardeFen.transformationResultsJTextArea.append("[warning] " +
          locator.getSystemId() +
          " Line#" +
          locator.getLineNumber() +
          " Column#" +
          locator.getColumnNumber() +
          " " +
          tex.getLocalizedMessage() +
          "\n");
    }
    else {
      gardeFen.transformationResultsJTextArea.append("[warning] " +
          tex.getLocalizedMessage() + "\n");
    }
  }

  /**
   * <p>Error event</p>
   * @param tex TransformerException
   * @throws TransformerException
   */
  public void error(TransformerException tex) throws TransformerException {
    eventCalled = true;
    SourceLocator locator = tex.getLocator();
    if (locator != null) {
      gardeFen.transformationResultsJTextArea.append("[error] " +
          locator.getSystemId() +
          " Line#" +
          locator.getLineNumber() +
          " Column#" +
          locator.getColumnNumber() + " " +
          tex.getLocalizedMessage() + "\n");
    }
    else {
      gardeFen.transformationResultsJTextArea.append("[error] " +
          tex.getLocalizedMessage() + "\n");
    }
  }

  /**
   * <p>Fatal error event</p>
   * @param tex TransformerException
   * @throws TransformerException
   */
  public void fatalError(TransformerException tex) throws TransformerException {
    // Reported, then rethrown so the run ends; XSLTExec reports it again as a transformer exception.
    eventCalled = true;
    SourceLocator locator = tex.getLocator();
    if (locator != null) {
      gardeFen.transformationResultsJTextArea.append("[fatal] " +
          locator.getSystemId() +
          " Line#" +
          locator.getLineNumber() +
          " Column#" +
          locator.getColumnNumber() + " " +
          tex.getLocalizedMessage() + "\n");
    }
    else {
      gardeFen.transformationResultsJTextArea.append("[fatal] " +
          tex.getLocalizedMessage() + "\n");
    }
    throw tex;
  }
}
