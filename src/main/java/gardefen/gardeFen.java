/*
 * Builds and runs a two-tab Swing window: one tab checks an XML file, optionally against a schema
 * file, and the other runs an XSLT transformation. The constructor sets the Metal look and feel
 * and turns every font default into plain 12 point. It then builds the components, centers the
 * packed frame, writes usage notes into both result areas and installs a focus order on each tab.
 * Each Select button calls fileSelectionDialog with one of four file-kind constants and writes the
 * returned path back into its own text field. Each run button, by click or by Enter, calls
 * execValidation or execTransFormation; these check the fields, clear the matching result area and
 * pass the paths to ValidateXML or XSLTExec. The text fields, check boxes, buttons and result
 * areas are static, so each new frame replaces the ones the class holds, and other classes in the
 * package can reach them.
 */
package gardefen;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.FontUIResource;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * メイン画面クラス
 * 
 */
public class gardeFen extends JFrame {

	/** ファイル種類の定数定義 */
	/** XMLスキーマファイル */
	final int SCHEMA_FILE = 1;

	/** XSLTスタイルシートファイル */
	final int XSLT_FILE = 2;

	/** XMLファイル */
	final int XML_FILE = 3;

	/** 出力ファイル */
	final int OUTPUT_FILE = 4;

	/** バリデーションタブ*/
	static validationTabFocusTraversalPolicy validateTabPolicy;

	/** 変換タブ*/
	static transformTabFocusTraversalPolicy transformTabPolicy;

	/** 変換結果にインデントを付加する*/
	protected static JCheckBox indentOutputJCheckBox;

	/** 名前空間チェック*/
	protected static JCheckBox namespaceCheckJCheckBox;

	/** 出力ファイル*/
	private JLabel outputFileJLabel;

	/** 出力ファイル*/
	protected static JTextField outputFileJTextField;

	/** 出力ファイル*/
	protected static JButton outputFileReferenceJButton;

	/** XMLスキーマファイル*/
	private JLabel schemaValidationFileJLabel;

	/** XMLスキーマファイル*/
	protected static JTextField schemaValidationFileJTextField;

	/** XMLスキーマファイル*/
	protected static JButton schemaValidationFileReferenceJButton;

	/**
	 * Holds the XML and style sheet text fields in two rows. initComponents lays it over column 0
	 * of transformationInputJPanel with a 160-pixel left inset, so the fields sit to the right of
	 * the 150-pixel labels.
	 */
	private JPanel transformInputJTextFieldJPanel;

	/** 変換入力ファイル*/
	private JPanel transformationInputJPanel;

	/** 変換*/
	protected static JButton transformationJButton;

	/** 変換*/
	private JPanel transformationJPanel;

	/** 変換出力*/
	private JPanel transformationOutputJPanel;

	/**
	 * Holds only the output path field. It is laid over the first column of the output panel with
	 * the same 160-pixel inset as the input fields, so all three transformation paths line up.
	 */
	private JPanel transformationOutputJtextFieldJPanel;

	/**
	 * Scrolls the transformation result area. Its titled border is set on the viewport, and the
	 * pane's own border is removed.
	 */
	private JScrollPane transformationResultsJScrollPane;

	/**
	 * Gets the usage notes at startup, and execTransFormation empties it before each run. It is
	 * public and static, so code outside the class can write to it without a reference to a frame.
	 */
	public static JTextArea transformationResultsJTextArea;

	/**
	 * Row 1 of the Validation tab. The namespace check box sits on the left and takes the spare
	 * width, and the run button is anchored to the right.
	 */
	private JPanel validationExecJPanel;

	/** バリデーション入力*/
	private JPanel validationInputJPanel;

	/**
	 * Same overlay as the transformation input fields: it spans label rows 0 to 2 of
	 * validationInputJPanel and is offset 160 pixels to the right.
	 */
	private JPanel validationInputJTextFieldJPanel;

	/** バリデーション実行*/
	protected static JButton validationJButton;

	/**
	 * Content of the Validation tab. It is a focus cycle root, so the policy the constructor
	 * installs on it decides the Tab order inside this tab only.
	 */
	private JPanel validationJPanel;

	/** バリデーション結果*/
	private JScrollPane validationResultsJScrollPane;

	/**
	 * Shows the usage notes until the first validation, which clears it. Because the field is
	 * static, it always refers to the area of the last frame built.
	 */
	protected static JTextArea validationResultsJTextArea;

	/** タブ*/
	private JTabbedPane gardeFenJTabbedPane;

	/** 変換用XMLファイル設定*/
	private JLabel xmlTransformInputFileJLabel;

	/** 変換対象ファイル*/
	protected static JTextField xmlTransformInputFileJTextField;

	/** 変換対象ファイルの選択*/
	protected static JButton xmlTransformInputFileReferenceJButton;

	/** XMLファイル設定*/
	private JLabel xmlValidationFileJLabel;

	/** 検査対象ファイル*/
	protected static JTextField xmlValidationFileJTextField;

	/** 検査対象ファイルの選択*/
	protected static JButton xmlValidationFileReferenceJButton;

	/** スタイルシートファイル*/
	private JLabel xsltTransformInputFileJLabel;

	/** スタイルシートファイル*/
	protected static JTextField xsltTransformInputFileJTextField;

	/** スタイルシートファイルの選択*/
	protected static JButton xsltTransformInputFileReferenceJButton;

	/**
	 * xml変換ツール
	 */
	public gardeFen() {

		// The look and feel is set before fontChange and initComponents run, so the font defaults
		// being changed are the Metal ones, and every component created later gets Metal UI
		// delegates.
		try {
			//メタルルックを適用
			UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");
			// At this point the frame holds only its root pane, so this refreshes nothing beyond
			// the frame itself.
			SwingUtilities.updateComponentTreeUI(this);
		} catch (Exception e) {
			validationResultsJTextArea.insert("[exception] "
					+ e.getLocalizedMessage() + "\n", 0);
		}

		// フォント変更
		fontChange();

		// コンポーネントの初期化
		initComponents();

		// 初期表示位置
		setCenterLocationMainFrame();

		//使用上の注意初期表示
		initUsage();

		//タブ順シーケンスの設定（バリデーション）
		validateTabPolicy = new validationTabFocusTraversalPolicy();
		// Must come after initComponents, because validationJPanel is still null before it runs.
		// The panel is a focus cycle root, so Tab and Shift+Tab inside the tab follow this policy.
		validationJPanel.setFocusTraversalPolicy(validateTabPolicy);

		//タブ順シーケンスの設定（変換）
		transformTabPolicy = new transformTabFocusTraversalPolicy();
		// Same for the Transformation tab. Each tab keeps its own Tab sequence, and focus does not
		// wander into the hidden tab.
		transformationJPanel.setFocusTraversalPolicy(transformTabPolicy);

	}

	/**
	 * xsd,xsファイルフィルタークラス
	 */
	class xsdFileFilter extends FileFilter {

		/** 拡張子リスト .xsd,.xs */
		private String extension;

		/** 選択ダイアログのコメント*/
		private String msg;

		/**
		 * コンストラクタ
		 * 
		 * @param extension
		 *            拡張子リスト .xsd,.xs
		 * @param msg
		 *            選択ダイアログのコメント
		 */
		public xsdFileFilter(String extension, String msg) {
			// Stored as given. The accept method below compares against the Utils constants.
			this.extension = extension;
			// Returned unchanged by getDescription, so this text is the label of the filter in the
			// chooser's file type list.
			this.msg = msg;
		}

		/**
		 * ディレクトリ、xsd、xsファイルの判断
		 * 
		 * @param file
		 *            入力ファイル
		 */
		public boolean accept(File file) {
			// ディレクトリは対象
			if (file.isDirectory()) {
				// Directories pass so the user can browse into folders. fileSelectionDialog sets
				// FILES_ONLY, so a directory still cannot be approved as the choice.
				return true;
			}

			// Utils.getExtension decides what counts as the extension; the comparisons below use
			// equals, so a match depends on the exact string it returns.
			String extname = Utils.getExtension(file);

			// When no extension comes back, the code falls through to the final return and the
			// file is hidden.
			if (extname != null) {
				// xsdまたはxsは対象。それ以外はフィルター
				if (extname.equals(Utils.xsd) || extname.equals(Utils.xs)) {
					// Only an extension equal to Utils.xsd or Utils.xs shows the file in the list.
					return true;
				} else {
					return false;
				}
			}
			// Reached only when the extension is null; every other case has already returned.
			return false;
		}

		/**
		 * ダイアログコメントの取得
		 * 
		 * @return msg 選択ダイアログのコメント
		 */
		public String getDescription() {
			// Shown in the chooser's filter list, for example "XML schema file (*.xsd or *.xs)" as
			// passed by the SCHEMA_FILE case.
			return msg;
		}

	}

	/**
	 * xslファイルフィルタークラス
	 */
	class xslFileFilter extends FileFilter {

		/** 拡張子リスト .xsl,.xslt */
		private String extension;

		/** 選択ダイアログのコメント*/
		private String msg;

		/**
		 * コンストラクタ
		 * 
		 * @param extension
		 *            拡張子リスト .xsl,.xslt
		 * @param msg
		 *            選択ダイアログのコメント
		 */
		public xslFileFilter(String extension, String msg) {
			// Stored as given, as in xsdFileFilter. Matching below uses the Utils constants.
			this.extension = extension;
			// The text that getDescription hands to the chooser's filter list.
			this.msg = msg;
		}

		/**
		 * ディレクトリ、xsl、xsltファイルの判断
		 * 
		 * @param file
		 *            入力ファイル
		 */
		public boolean accept(File file) {
			// ディレクトリは対象
			if (file.isDirectory()) {
				// Folders stay visible for navigation. Approving one is blocked by FILES_ONLY in
				// fileSelectionDialog.
				return true;
			}

			// Same extension lookup as in the schema filter.
			String extname = Utils.getExtension(file);

			// A null extension skips the test and is rejected by the final return.
			if (extname != null) {
				// xslまたはxsltは対象。それ以外はフィルター
				if (extname.equals(Utils.xsl) || extname.equals(Utils.xslt)) {
					// Only Utils.xsl or Utils.xslt passes.
					return true;
				} else {
					return false;
				}
			}
			// Reached only for a null extension.
			return false;
		}

		/**
		 * ダイアログコメントの取得
		 * 
		 * @return msg 選択ダイアログのコメント
		 */
		public String getDescription() {
			// "XSLT style sheet (*.xsl or *.xslt)" when built by the XSLT_FILE case.
			return msg;
		}

	}

	/**
	 * xmlファイルフィルタークラス
	 */
	class xmlFileFilter extends FileFilter {

		/** 拡張子リスト .xml */
		private String extension;

		/** 選択ダイアログのコメント*/
		private String msg;

		/**
		 * コンストラクタ
		 * 
		 * @param extension
		 *            拡張子リスト .xml
		 * @param msg
		 *            選択ダイアログのコメント
		 */
		public xmlFileFilter(String extension, String msg) {
			// Stored as given.
			this.extension = extension;
			// Returned as the description in the chooser.
			this.msg = msg;
		}

		/**
		 * ディレクトリ、xmlファイルの判断
		 * 
		 * @param file
		 *            入力ファイル
		 */
		public boolean accept(File file) {
			// ディレクトリは対象
			if (file.isDirectory()) {
				// Directories are always shown so the user can browse.
				return true;
			}

			// Same extension lookup as in the other filters.
			String extname = Utils.getExtension(file);

			// A file with no extension found goes to the final return and is hidden.
			if (extname != null) {
				// xmlは対象。それ以外はフィルター
				if (extname.equals(Utils.xml)) {
					// Only an extension equal to Utils.xml is shown.
					return true;
				} else {
					return false;
				}
			}
			// Reached only for a null extension.
			return false;
		}

		/**
		 * ダイアログコメントの取得
		 * 
		 * @return msg 選択ダイアログのコメント
		 */
		public String getDescription() {
			// "XML file (*.xml)" as built once at the top of fileSelectionDialog and shared by the
			// XML and output cases.
			return msg;
		}
	}

	/**
	 * htmlファイルフィルタークラス
	 */
	class htmFileFilter extends FileFilter {

		/** 拡張子リスト .htm .html */
		private String extension;

		/** 選択ダイアログのコメント*/
		private String msg;

		/**
		 * コンストラクタ
		 * 
		 * @param extension
		 *            拡張子リスト .htm .html
		 * @param msg
		 *            選択ダイアログのコメント
		 */
		public htmFileFilter(String extension, String msg) {
			// Stored as given.
			this.extension = extension;
			// Returned as the chooser description.
			this.msg = msg;
		}

		/**
		 * ディレクトリ、htm、htmlファイルの判断
		 * 
		 * @param file
		 *            入力ファイル
		 */
		public boolean accept(File file) {
			// ディレクトリは対象
			if (file.isDirectory()) {
				// Directories pass for navigation.
				return true;
			}

			// Same extension lookup as in the other filters.
			String extname = Utils.getExtension(file);

			// A null extension falls through to the final return.
			if (extname != null) {
				// htmまたはhtmlは対象。それ以外はフィルター
				if (extname.equals(Utils.htm) || extname.equals(Utils.html)) {
					// Either Utils.htm or Utils.html passes.
					return true;
				} else {
					return false;
				}
			}
			// Reached only for a null extension.
			return false;
		}

		/**
		 * ダイアログコメントの取得
		 * 
		 * @return msg 選択ダイアログのコメント
		 */
		public String getDescription() {
			// "HTML file (*.htm or *.html)" when built by the OUTPUT_FILE case.
			return msg;
		}
	}

	/**
	 * txtファイルフィルタークラス
	 */
	class txtFileFilter extends FileFilter {

		/** 拡張子リスト .txt */
		private String extension;

		/** 選択ダイアログのコメント*/
		private String msg;

		/**
		 * コンストラクタ
		 * 
		 * @param extension
		 *            拡張子リスト .txt
		 * @param msg
		 *            選択ダイアログのコメント
		 */
		public txtFileFilter(String extension, String msg) {
			// Stored as given.
			this.extension = extension;
			// Returned as the chooser description.
			this.msg = msg;
		}

		/**
		 * ディレクトリ、txtファイルの判断
		 * 
		 * @param file
		 *            入力ファイル
		 */
		public boolean accept(File file) {
			// ディレクトリは対象
			if (file.isDirectory()) {
				// Directories pass for navigation.
				return true;
			}

			// Same extension lookup as in the other filters.
			String extname = Utils.getExtension(file);

			// A null extension falls through and the file is hidden.
			if (extname != null) {
				// txtは対象。それ以外はフィルター
				if (extname.equals(Utils.txt)) {
					// Only Utils.txt passes.
					return true;
				} else {
					return false;
				}
			}
			// Reached only for a null extension.
			return false;
		}

		/**
		 * ダイアログコメントの取得
		 * 
		 * @return msg 選択ダイアログのコメント
		 */
		public String getDescription() {
			// "Text file (*.txt)" when built by the OUTPUT_FILE case.
			return msg;
		}
	}

	/**
	 * メイン画面中央表示
	 */
	public void setCenterLocationMainFrame() {

		// The full size of the default screen. Task bars are not subtracted.
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// This is only meaningful after pack() in initComponents. Before that the size is 0 by 0,
		// and the frame's top-left corner, not its center, would land in the middle of the screen.
		Dimension jFrameSize = this.getSize();

		// Worked example: a 1920x1080 screen and a 660x590 frame give x = (1920-660)/2 = 630 and y
		// = (1080-590)/2 = 245. Integer division drops an odd pixel, and a frame larger than the
		// screen gets negative coordinates.
		setLocation((screenSize.width - jFrameSize.width) / 2,
				(screenSize.height - jFrameSize.height) / 2);

	}

	/**
	 * プラットフォームの標準ダイアログのフォントを変更するメソッド
	 */
	public static void fontChange() {
		// Reused for each matching value in the second loop.
		FontUIResource f = null;
		// Shared by both loops, first as the key being tested and then as the key being updated.
		Object key = null;

		// UIManagerから.fontまたは.titleFontを含むキーを抽出
		Set set = UIManager.getLookAndFeelDefaults().keySet();
		// Keys are gathered first and updated in a second loop, which keeps the UIManager updates
		// out of the iteration over the look-and-feel key set. The Vector is sized to the whole
		// key set, an upper bound on the matches.
		Vector targets = new Vector(set.size());

		// A raw Iterator is used because the key set is untyped, so every key comes back as
		// Object.
		for (Iterator itr = set.iterator(); itr.hasNext();) {
			key = itr.next();
			// Non-String keys cannot be font names in this scheme and are skipped.
			if (key instanceof String) {
				// Lower-casing makes the test case-insensitive, so keys such as Button.font match
				// here.
				if (((String) key).toLowerCase().endsWith(".font")) {
					targets.add(key);
				}
				// Keys such as TitledBorder.titleFont match here once lower-cased. No key can end
				// in both ".font" and ".titlefont", so no key is added twice.
				if (((String) key).toLowerCase().endsWith(".titlefont")) {
					targets.add(key);
				}
			}
		}

		// UIManager上のデフォルトのフォントをすべて変更
		for (Enumeration e = targets.elements(); e.hasMoreElements();) {
			// Walks the collected keys in the order they were found.
			key = e.nextElement();
			// Reads the current value for the key, which can differ from the look-and-feel default
			// if a value was already put.
			Object value = UIManager.get(key);
			// Only FontUIResource values are replaced; a key whose value is a plain Font or
			// anything else keeps it.
			if (value instanceof FontUIResource) {
				// The cast is safe after the instanceof test above.
				f = (FontUIResource) value;
				// deriveFont keeps the family and changes only style and size; for example, a bold
				// 13-point Dialog default becomes plain 12-point Dialog. Components created
				// afterwards in initComponents read these new defaults.
				UIManager.put(key, f.deriveFont(Font.PLAIN, 12.0f));
			}
		}

	}

	/**
	 * 使用上の注意表示
	 */
	public void initUsage() {

		// 初期表示
		validationResultsJTextArea.insert("[Instructions for use]\n\n", 0);
		// The area is still empty straight after initComponents, so the heading inserted at offset
		// 0 comes first and each append follows in order.
		validationResultsJTextArea.append("Designating XML file(X)\n");
		validationResultsJTextArea.append("Conducting validation(E)\n\n");
		// The lines below only inform the user about which schema is used; this method checks and
		// decides nothing.
		validationResultsJTextArea
				.append("Designation of XML schema file(S) is required for the following 3 procedures.\n");
		validationResultsJTextArea
				.append("For procedures 1 or 2, the designated XML schema file(S) will not be used.\n\n");
		validationResultsJTextArea
				.append("Schemas for validation are determined using the following degrees of priority.\n\n");
		validationResultsJTextArea
				.append("1. If DOCTYPE declaration is recorded in XML file,\n");
		validationResultsJTextArea
				.append("   validation will be conducted using designated DTD.\n");
		validationResultsJTextArea
				.append("2. If reference to XML schema is recorded in root element of XML file,\n");
		validationResultsJTextArea
				.append("   validation will be conducted using designated XML schema.\n");
		validationResultsJTextArea
				.append("3. If reference to XML schema is not recorded in XML file,\n");
		validationResultsJTextArea
				.append("   validation will be conducted using the XML schema file.");

		// The transformation area gets its own notes. Each set stays until the matching run clears
		// its area.
		transformationResultsJTextArea.insert(
				"[Instructions for use]\n\n", 0);
		// Only the XML file and the style sheet are required by execTransFormation; the output
		// path is passed on even when empty.
		transformationResultsJTextArea
				.append("Designating input files and optional output file.\n");
		transformationResultsJTextArea
				.append("Executing transformation(E).\n\n");
		// Refers to indentOutputJCheckBox, which execTransFormation turns into the "ON" argument
		// for XSLTExec.
		transformationResultsJTextArea
				.append("If [Add indent to transformation results] is checked,\n");
		transformationResultsJTextArea
				.append("indent will be added to transformation results regardless of designation on style sheet.");
	}

	/**
	 * 選択ダイアログ
	 * 
	 * @param kbn
	 *            ファイル種類（1：XMLスキーマファイル、2：XSLTスタイルシートファイル、3：XMLファイル、4：出力ファイル）
	 * @param xmlInputXMLFileName
	 *            XMLファイル
	 * @param xslInputSchemaFileName
	 *            XSLスタイルシートorXMLスキーマ
	 */
	private String fileSelectionDialog(int kbn, String xmlInputXMLFileName,
			String xslInputSchemaFileName) {

		// This is the result whenever the user does not approve a file. Each caller passes its own
		// field's current text in the slot that this switch preselects, so a cancel gives that
		// text back. When the field is empty, null comes back, and setText(null) leaves the field
		// empty.
		String selectedFile = null;
		// Set by each of the four kind cases. Only its parent directory is used, as the folder the
		// dialog opens in.
		File initDir = null;

		// ファイル選択ダイアログの生成
		JFileChooser dialog = new JFileChooser();
		// Built before the switch because both the XML case and the output case add it.
		xmlFileFilter selectXml = new xmlFileFilter(".xml", "XML file (*.xml)");

		// The case labels compile because the four kind constants are final ints with constant
		// initializers. Removing final from them would break this switch.
		switch (kbn) {

		// XML Schemaファイル
		case SCHEMA_FILE:

			// The three branches together cover all four empty or filled combinations. Example:
			// XML field /data/a.xml with an empty schema field opens in /data with nothing
			// preselected. A filled schema field /xsd/s.xsd opens in /xsd whatever the XML field
			// holds.
			if (xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(".");
			} else if (!xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				// Only the folder of the XML file is borrowed; nothing is preselected, so a cancel
				// returns null.
				selectedFile = null;
				initDir = new File(xmlInputXMLFileName);
			} else if ((xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
					.equals(""))
					|| (!xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
							.equals(""))) {
				// The second argument is the schema field's own text, so a cancel hands back what
				// the field already held.
				selectedFile = xslInputSchemaFileName;
				initDir = new File(xslInputSchemaFileName);
			}

			// The filter shows folders plus files whose extension matches Utils.xsd or Utils.xs.
			dialog.addChoosableFileFilter(new xsdFileFilter(".xsd .xs",
					"XML schema file (*.xsd or *.xs)"));
			dialog.setDialogTitle("XML schema file selection");
			break;

		// XSLスタイシートファイル
		case XSLT_FILE:

			// Same rules as the schema case. The caller passes the style sheet field second, so
			// when that field is filled it is preselected and also picks the folder.
			if (xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(".");
			} else if (!xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(xmlInputXMLFileName);
			} else if ((xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
					.equals(""))
					|| (!xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
							.equals(""))) {
				selectedFile = xslInputSchemaFileName;
				initDir = new File(xslInputSchemaFileName);
			}

			// Shows folders plus files whose extension matches Utils.xsl or Utils.xslt.
			dialog.addChoosableFileFilter(new xslFileFilter(".xsl .xslt",
					"XSLT style sheet (*.xsl or *.xslt)"));
			dialog.setDialogTitle("XSLT style sheet selection");
			break;

		// XMLファイル
		case XML_FILE:

			// Roles are swapped here. The XML path, the first argument, wins when it is filled,
			// and the second path only supplies the folder. Example: an empty XML field and a
			// schema of /xsd/s.xsd open in /xsd with nothing preselected.
			if (xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(".");
			} else if (xmlInputXMLFileName.equals("") && !xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(xslInputSchemaFileName);
			} else if ((!xmlInputXMLFileName.equals("") && xslInputSchemaFileName
					.equals(""))
					|| (!xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
							.equals(""))) {
				// The callers edit the XML field, so on cancel that field gets its current text
				// back.
				selectedFile = xmlInputXMLFileName;
				initDir = new File(xmlInputXMLFileName);
			}

			// The same XML filter object built at the top is used here.
			dialog.addChoosableFileFilter(selectXml);
			dialog.setDialogTitle("XML file selection");
			break;

		// 出力ファイル
		case OUTPUT_FILE:

			// Output case: the caller passes the transformation XML field first and the output
			// field second. An existing output path is therefore preselected and picks the folder;
			// otherwise the folder of the input XML file is used.
			if (xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(".");
			} else if (!xmlInputXMLFileName.equals("") && xslInputSchemaFileName.equals("")) {
				selectedFile = null;
				initDir = new File(xmlInputXMLFileName);
			} else if ((xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
					.equals(""))
					|| (!xmlInputXMLFileName.equals("") && !xslInputSchemaFileName
							.equals(""))) {
				selectedFile = xslInputSchemaFileName;
				initDir = new File(xslInputSchemaFileName);
			}

			// The output may be saved as XML, HTML or text, so three filters are offered. Each one
			// accepts folders as well.
			htmFileFilter selectHtm = new htmFileFilter(".htm .html",
					"HTML file (*.htm or *.html)");
			txtFileFilter selectTxt = new txtFileFilter(".txt",
					"Text file (*.txt)");
			// addChoosableFileFilter only adds each filter to the list, so the dialog still opens
			// with "All Files" shown.
			dialog.addChoosableFileFilter(selectXml);
			dialog.addChoosableFileFilter(selectHtm);
			dialog.addChoosableFileFilter(selectTxt);

			dialog.setDialogTitle("Output file selection");
			break;

		default:
			break;
		}

		// 初期パスの親ディレクトリを初期表示フォルダとする
		String currentPath = initDir.getAbsolutePath().substring(0,
				initDir.getAbsolutePath().lastIndexOf(File.separator));
		// currentPath is the absolute path cut at its last separator. Examples: initDir "." with
		// working directory /home/u/app gives /home/u/app/. and then /home/u/app, and initDir
		// /data/in/a.xml gives /data/in.
		dialog.setCurrentDirectory(new File(currentPath));
		// CUSTOM_DIALOG lets the approve button read "Selection (S)" instead of Open or Save.
		// showDialog below sets the same text and type again.
		dialog.setDialogType(JFileChooser.CUSTOM_DIALOG);
		// Read back by the showDialog call below, which takes the button text as its second
		// argument.
		dialog.setApproveButtonText("Selection (S)");
		// Only files can be approved. Directories stay visible for browsing because each filter
		// accepts them.
		dialog.setFileSelectionMode(JFileChooser.FILES_ONLY);
		// Makes the chooser paint its own background.
		dialog.setOpaque(true);

		// 選択ダイアログ表示
		int returnVal = dialog.showDialog(null, dialog.getApproveButtonText());
		// showDialog blocks until the dialog closes, and a null parent places it independently of
		// this frame. Any result other than APPROVE_OPTION, such as a cancel or a closed window,
		// keeps the preset selectedFile.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			// The chosen or typed path is made absolute. In the output case it may name a file
			// that does not exist yet.
			selectedFile = dialog.getSelectedFile().getAbsolutePath();
		}

		return selectedFile;

	}


	/**
	 * XML検査処理
	 */
	public void execValidation() {

		// エラーメッセージ
		String errorTitle = "Input error";
		// Used as the dialog title for the existence checks; errorTitle is used for the
		// empty-field check.
		String errorTitle2 = "File designation error";
		String errorMsg1 = "Please designate XML file.";
		String errorMsg2 = "Designated XML file does not exist.";
		String errorMsg3 = "Designated XML schema file does not exist.";

		// 処理開始
		for (int i = 0; i < 1; i++) {

			// XMLファイル
			if (xmlValidationFileJTextField.getText().equals("")) {
				// The single-pass loop above serves as a block to break out of. Each failed check
				// shows a modal error and breaks, so the result area and the validator stay
				// untouched.
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg1, errorTitle,
						JOptionPane.ERROR_MESSAGE);
				// Without this break, an empty path would go on to the existence check and then to
				// the validator.
				break;
			}

			// XMLファイル存在チェック
			File xmlFile = new File(xmlValidationFileJTextField.getText());
			// exists() is also true for a directory, so a folder path passes this check.
			if (!xmlFile.exists()) {
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg2, errorTitle2,
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			// XMLスキーマ存在チェック(入力がある場合のみ)
			if (!schemaValidationFileJTextField.getText().equals("")) {
				// Only reached when the schema field holds text; an empty schema field skips the
				// check and is passed on as an empty string.
				File schemaFile = new File(schemaValidationFileJTextField.getText());
				if (!schemaFile.exists()) {
					JOptionPane.showMessageDialog(gardeFen.this,
							errorMsg3, errorTitle2,
							JOptionPane.ERROR_MESSAGE);
					// Same early exit: the result area is not cleared when the schema file is
					// missing.
					break;
				}
			}

			// Reached only when every check above passed.
			try {
				// 検査結果クリア
				Document doc = validationResultsJTextArea.getDocument();
				// Removing the whole document also drops the usage notes written by initUsage. The
				// range 0 to getLength is always in bounds, but BadLocationException is a checked
				// exception and must be caught.
				doc.remove(0, doc.getLength());

				// Xml検査(真偽値がtrueの場合、名前空間とテキストを表示させる)
				ValidateXML.ValidateXML(xmlValidationFileJTextField.getText(),
						schemaValidationFileJTextField.getText(),namespaceCheckJCheckBox.isSelected());

			} catch (BadLocationException e) {
				// A failed clear is reported as a line at the top of the same area, not in a
				// dialog.
				validationResultsJTextArea.insert("[exception] "
						+ e.getLocalizedMessage() + "\n", 0);
			}
		}
	}

	/**
	 * XSLT変換処理
	 */
	public void execTransFormation() {

		// インデント
		String indent = "0FF";

		// エラーメッセージ

		String errorTitle = "Input error";
		// Title for the two existence checks; errorTitle covers the empty-field checks.
		String errorTitle2 = "File designation error";
		String errorMsg1 = "Please designate XML file.";
		String errorMsg2 = "Please designate XSLT style sheet.";
		String errorMsg3 = "Please designate output file.";
		String errorMsg4 = "Designated XML file does not exist.";
		String errorMsg5 = "Designated XSLT style sheet does not exist.";

		// 処理開始
		for (int i = 0; i < 1; i++) {

			// XMLファイル
			if (xmlTransformInputFileJTextField.getText().equals("")) {
				// Same single-pass break block as execValidation. The checks run in this order:
				// XML empty, XML missing, style sheet empty, style sheet missing, and the first
				// failure ends the method.
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg1, errorTitle,
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			// XMLファイル存在チェック
			File xmlFile = new File(xmlTransformInputFileJTextField.getText());
			// Like the validation check, a directory path counts as existing here.
			if (!xmlFile.exists()) {
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg4, errorTitle2,
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			// XSLスタイルシート
			if (xsltTransformInputFileJTextField.getText().equals("")) {
				// The style sheet is checked only after the XML file has passed both of its
				// checks.
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg2, errorTitle,
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			// XSLスタイルシート存在チェック
			File xslFile = new File(xsltTransformInputFileJTextField.getText());
			// A missing style sheet stops the run before the result area is cleared.
			if (!xslFile.exists()) {
				JOptionPane.showMessageDialog(gardeFen.this,
						errorMsg5, errorTitle2,
						JOptionPane.ERROR_MESSAGE);
				break;
			}

			// インデント付加の有無を取得
			if (indentOutputJCheckBox.isSelected() == true) {
				// Otherwise indent keeps the value set at the top of the method, so XSLTExec
				// always receives one of these two strings.
				indent = "ON";
			}

			// The output field is not checked, so its text goes to XSLTExec as it is, empty or
			// not.
			try {
				// 変換結果クリア
				Document doc = transformationResultsJTextArea.getDocument();
				// Clears the usage notes and any previous result before the transformation runs.
				doc.remove(0, doc.getLength());

				// XSLT変換
				XSLTExec.XSLTExec(
						xsltTransformInputFileJTextField.getText(),
						xmlTransformInputFileJTextField.getText(),
						outputFileJTextField.getText(), indent);

			} catch (BadLocationException e) {
				// A failed clear is reported at the top of the validation results area.
				validationResultsJTextArea.insert("[exception] "
						+ e.getLocalizedMessage() + "\n", 0);
			}

		}

	}

	/**
	 * UI定義
	 */
	private void initComponents()// GEN-BEGIN:initComponents
	{
		// Every component is created before any is configured, so the layout code below can refer
		// to any of them in any order.
		gardeFenJTabbedPane = new JTabbedPane();
		validationJPanel = new JPanel();
		validationInputJPanel = new JPanel();
		xmlValidationFileJLabel = new JLabel();
		xmlValidationFileReferenceJButton = new JButton();
		schemaValidationFileJLabel = new JLabel();
		schemaValidationFileReferenceJButton = new JButton();
		validationInputJTextFieldJPanel = new JPanel();
		xmlValidationFileJTextField = new JTextField();
		schemaValidationFileJTextField = new JTextField();
		validationExecJPanel = new JPanel();
		namespaceCheckJCheckBox = new JCheckBox();
		validationJButton = new JButton();
		validationResultsJScrollPane = new JScrollPane();
		validationResultsJTextArea = new JTextArea();
		transformationJPanel = new JPanel();
		transformationInputJPanel = new JPanel();
		xmlTransformInputFileJLabel = new JLabel();
		transformInputJTextFieldJPanel = new JPanel();
		xmlTransformInputFileJTextField = new JTextField();
		xsltTransformInputFileJTextField = new JTextField();
		xmlTransformInputFileReferenceJButton = new JButton();
		xsltTransformInputFileJLabel = new JLabel();
		xsltTransformInputFileReferenceJButton = new JButton();
		transformationOutputJPanel = new JPanel();
		outputFileJLabel = new JLabel();
		transformationOutputJtextFieldJPanel = new JPanel();
		outputFileJTextField = new JTextField();
		indentOutputJCheckBox = new JCheckBox();
		outputFileReferenceJButton = new JButton();
		transformationResultsJScrollPane = new JScrollPane();
		transformationResultsJTextArea = new JTextArea();
		transformationJButton = new JButton();

		// レイアウト定義
		getContentPane().setLayout(new GridBagLayout());
		// Reassigned to a fresh instance before each add, so settings such as gridheight or fill
		// never carry over from one component to the next.
		GridBagConstraints gridBagConstraints;

		// Closing the window ends the application.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setTitle("XML tool for Validation or Transformation");
		setFont(new Font("Dialog", Font.PLAIN, 12));
		// Set explicitly, in addition to the UIManager defaults that fontChange already changed.
		gardeFenJTabbedPane.setFont(new Font("Dialog", Font.PLAIN, 12));
		gardeFenJTabbedPane.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		// 650x550 is both the minimum and the preferred size, so pack() sizes the frame around it.
		// The unbounded maximum lets the pane grow when the window is enlarged.
		gardeFenJTabbedPane.setMinimumSize(new Dimension(650, 550));
		gardeFenJTabbedPane.setPreferredSize(new Dimension(650, 550));
		gardeFenJTabbedPane.setRequestFocusEnabled(false);
		validationJPanel.setLayout(new GridBagLayout());
		// Makes the tab a focus cycle root, so the policy installed later in the constructor
		// applies inside it.
		validationJPanel.setFocusCycleRoot(true);
		validationJPanel.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
		validationJPanel.setMinimumSize(new Dimension(650, 550));
		validationJPanel.setPreferredSize(new Dimension(650, 550));
		validationJPanel.setRequestFocusEnabled(false);
		validationInputJPanel.setLayout(new GridBagLayout());
		// Etched line with the title "Input files" around the label and button grid.
		validationInputJPanel.setBorder(new TitledBorder(new EtchedBorder(),
				"Input files"));
		validationInputJPanel.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		validationInputJPanel.setMinimumSize(new Dimension(585, 80));
		validationInputJPanel.setPreferredSize(new Dimension(585, 80));
		validationInputJPanel.setRequestFocusEnabled(false);
		xmlValidationFileJLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		xmlValidationFileJLabel.setText("XML file(X)");
		// Index 9 underlines the X inside the parentheses of "XML file(X)": X, M, L, space, f, i,
		// l, e and ( take indices 0 to 8.
		xmlValidationFileJLabel.setDisplayedMnemonicIndex(9);
		xmlValidationFileJLabel.setMaximumSize(new Dimension(150, 16));
		xmlValidationFileJLabel.setMinimumSize(new Dimension(150, 16));
		xmlValidationFileJLabel.setPreferredSize(new Dimension(150, 16));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		// weightx 1.0 gives column 0 the spare width, so the Select buttons in column 1 stay at
		// the right edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		validationInputJPanel.add(xmlValidationFileJLabel, gridBagConstraints);

		xmlValidationFileReferenceJButton.setFont(new Font("Dialog",
				Font.PLAIN, 12));
		// Alt+W clicks the button. Index 7 underlines the W in "Select(W)..." after the characters
		// S, e, l, e, c, t and (.
		xmlValidationFileReferenceJButton.setMnemonic('W');
		xmlValidationFileReferenceJButton.setText("Select(W)...");
		xmlValidationFileReferenceJButton.setDisplayedMnemonicIndex(7);
		xmlValidationFileReferenceJButton.setMaximumSize(new Dimension(100, 20));
		xmlValidationFileReferenceJButton.setMinimumSize(new Dimension(100, 20));
		xmlValidationFileReferenceJButton.setPreferredSize(new Dimension(100,
				20));
		// Clicks, Space and Alt+W all reach the handler that opens the XML file dialog.
		xmlValidationFileReferenceJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						xmlValidationFileReferenceJButtonActionPerformed(evt);
					}
				});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		// The right inset of 12 keeps the button away from the panel border.
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 12);
		validationInputJPanel.add(xmlValidationFileReferenceJButton,
				gridBagConstraints);

		schemaValidationFileJLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		schemaValidationFileJLabel.setText("XML Schema file(S)");
		// Index 16 is the S inside the parentheses of "XML Schema file(S)", not the S of Schema at
		// index 4.
		schemaValidationFileJLabel.setDisplayedMnemonicIndex(16);
		schemaValidationFileJLabel.setMaximumSize(new Dimension(150, 16));
		schemaValidationFileJLabel.setMinimumSize(new Dimension(150, 16));
		schemaValidationFileJLabel.setPreferredSize(new Dimension(150, 16));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Row 2 rather than 1 leaves row 1 empty, matching the text field panel, which puts its
		// fields at rows 0 and 2.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		validationInputJPanel.add(schemaValidationFileJLabel, gridBagConstraints);

		schemaValidationFileReferenceJButton.setFont(new Font("Dialog",
				Font.PLAIN, 12));
		schemaValidationFileReferenceJButton.setMnemonic('B');
		schemaValidationFileReferenceJButton.setText("Select(B)...");
		schemaValidationFileReferenceJButton.setDisplayedMnemonicIndex(7);
		schemaValidationFileReferenceJButton
				.setMaximumSize(new Dimension(100, 20));
		schemaValidationFileReferenceJButton
				.setMinimumSize(new Dimension(100, 20));
		schemaValidationFileReferenceJButton.setPreferredSize(new Dimension(
				100, 20));
		schemaValidationFileReferenceJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						schemaValidationFileReferenceJButtonActionPerformed(evt);
					}
				});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 12);
		validationInputJPanel.add(schemaValidationFileReferenceJButton,
				gridBagConstraints);

		validationInputJTextFieldJPanel.setLayout(new GridBagLayout());
		validationInputJTextFieldJPanel.setMinimumSize(new Dimension(300, 56));
		validationInputJTextFieldJPanel.setPreferredSize(new Dimension(300, 56));
		validationInputJTextFieldJPanel.setRequestFocusEnabled(false);
		// Alt+X moves focus into this field; the label only draws the underline.
		xmlValidationFileJTextField.setFocusAccelerator('X');
		xmlValidationFileJTextField.setMinimumSize(new Dimension(300, 20));
		xmlValidationFileJTextField.setPreferredSize(new Dimension(300, 20));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		// The right inset of 5 leaves a gap before the Select buttons.
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		validationInputJTextFieldJPanel.add(xmlValidationFileJTextField,
				gridBagConstraints);

		schemaValidationFileJTextField.setFocusAccelerator('S');
		schemaValidationFileJTextField.setMinimumSize(new Dimension(300, 20));
		schemaValidationFileJTextField.setPreferredSize(new Dimension(300, 20));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 5);
		validationInputJTextFieldJPanel.add(schemaValidationFileJTextField,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// gridheight 3 and the 160-pixel left inset place the text field panel over the label
		// column, right of the 150-pixel labels. Its rows 0 and 2 line up with the labels.
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 160, 0, 0);
		validationInputJPanel.add(validationInputJTextFieldJPanel,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		// Row 0 of the Validation tab. The exec row and the results follow in rows 1 and 2.
		validationJPanel.add(validationInputJPanel, gridBagConstraints);

		validationExecJPanel.setLayout(new GridBagLayout());
		validationExecJPanel.setMinimumSize(new Dimension(585, 70));
		validationExecJPanel.setPreferredSize(new Dimension(585, 70));
		namespaceCheckJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Its state is passed to ValidateXML as the third argument.
		namespaceCheckJCheckBox.setText("Show Namespace URI and Character data");
		namespaceCheckJCheckBox.setMaximumSize(new Dimension(300, 24));
		namespaceCheckJCheckBox.setMinimumSize(new Dimension(300, 24));
		namespaceCheckJCheckBox.setPreferredSize(new Dimension(300, 24));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		// Left inset 20 indents the check box from the panel edge.
		gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 0);
		validationExecJPanel.add(namespaceCheckJCheckBox, gridBagConstraints);

		validationJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		validationJButton.setMnemonic('E');
		validationJButton.setText("Conducting validation(E)");
		// Index 22 underlines the E inside the parentheses of "Conducting validation(E)".
		validationJButton.setDisplayedMnemonicIndex(22);
		validationJButton.setMaximumSize(new Dimension(170, 25));
		validationJButton.setMinimumSize(new Dimension(170, 25));
		validationJButton.setPreferredSize(new Dimension(170, 25));
		validationJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						validationJButtonActionPerformed(evt);
					}
				});

		// Enter on the focused button also runs the check. The action listener covers clicks,
		// Space and Alt+E.
		validationJButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				validationJButtonKeyPressed(evt);
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
		validationExecJPanel.add(validationJButton, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		validationJPanel.add(validationExecJPanel, gridBagConstraints);

		// The scroll pane's own border is removed, and the titled border is drawn on the viewport
		// instead.
		validationResultsJScrollPane.setBorder(null);
		validationResultsJScrollPane.setViewportBorder(new TitledBorder(
				new EtchedBorder(), "Validation results"));
		validationResultsJScrollPane.setMaximumSize(new Dimension(Integer.MAX_VALUE,
				Integer.MAX_VALUE));
		validationResultsJScrollPane.setMinimumSize(new Dimension(585, 201));
		validationResultsJScrollPane.setPreferredSize(new Dimension(585, 201));
		validationResultsJScrollPane.setRequestFocusEnabled(false);
		// Read-only, so users cannot type into the results, but drag is enabled so the text can be
		// dragged out. The disabled color matters only if the area is ever disabled.
		validationResultsJTextArea.setEditable(false);
		validationResultsJTextArea.setDisabledTextColor(new Color(51, 51, 51));
		validationResultsJTextArea.setDragEnabled(true);
		validationResultsJScrollPane
				.setViewportView(validationResultsJTextArea);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		// weighty 1.0 gives the results area all spare height when the window grows.
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 12, 0);
		validationJPanel.add(validationResultsJScrollPane, gridBagConstraints);

		// The Validation tab is added first, so it is the tab selected at startup.
		gardeFenJTabbedPane.addTab("Validation", validationJPanel);
		transformationJPanel.setLayout(new GridBagLayout());
		transformationJPanel.setFocusCycleRoot(true);
		transformationJPanel.setMinimumSize(new Dimension(650, 550));
		transformationJPanel.setPreferredSize(new Dimension(650, 550));
		transformationJPanel.setRequestFocusEnabled(false);
		transformationInputJPanel.setLayout(new GridBagLayout());
		transformationInputJPanel.setBorder(new TitledBorder(new EtchedBorder(),
				"Input files"));
		transformationInputJPanel.setMinimumSize(new Dimension(585, 80));
		transformationInputJPanel.setPreferredSize(new Dimension(585, 80));
		transformationInputJPanel.setRequestFocusEnabled(false);
		// setDisplayedMnemonic would underline the first X, at index 0. The index call below moves
		// the underline to the X in the parentheses at index 9.
		xmlTransformInputFileJLabel.setDisplayedMnemonic('X');
		xmlTransformInputFileJLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		xmlTransformInputFileJLabel.setText("XML file(X)");
		xmlTransformInputFileJLabel.setDisplayedMnemonicIndex(9);
		xmlTransformInputFileJLabel.setMaximumSize(new Dimension(150, 16));
		xmlTransformInputFileJLabel.setMinimumSize(new Dimension(150, 16));
		xmlTransformInputFileJLabel.setPreferredSize(new Dimension(150, 16));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		transformationInputJPanel.add(xmlTransformInputFileJLabel,
				gridBagConstraints);

		transformInputJTextFieldJPanel.setLayout(new GridBagLayout());
		transformInputJTextFieldJPanel.setMinimumSize(new Dimension(300, 56));
		transformInputJTextFieldJPanel.setPreferredSize(new Dimension(300, 56));
		// Same Alt+X accelerator as the validation XML field, this time on the Transformation tab.
		xmlTransformInputFileJTextField.setFocusAccelerator('X');
		xmlTransformInputFileJTextField.setMinimumSize(new Dimension(300, 20));
		xmlTransformInputFileJTextField.setPreferredSize(new Dimension(300, 20));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		transformInputJTextFieldJPanel.add(xmlTransformInputFileJTextField,
				gridBagConstraints);

		// Alt+S focuses the style sheet field, as it does the schema field on the other tab.
		xsltTransformInputFileJTextField.setFocusAccelerator('S');
		xsltTransformInputFileJTextField.setMinimumSize(new Dimension(300, 20));
		xsltTransformInputFileJTextField
				.setPreferredSize(new Dimension(300, 20));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 5);
		transformInputJTextFieldJPanel.add(xsltTransformInputFileJTextField,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		// Same 160-pixel overlay as on the Validation tab, spanning label rows 0 to 2.
		gridBagConstraints.insets = new java.awt.Insets(0, 160, 0, 0);
		transformationInputJPanel.add(transformInputJTextFieldJPanel,
				gridBagConstraints);

		xmlTransformInputFileReferenceJButton.setFont(new Font("Dialog",
				Font.PLAIN, 12));
		xmlTransformInputFileReferenceJButton.setMnemonic('W');
		xmlTransformInputFileReferenceJButton.setText("Select(W)...");
		xmlTransformInputFileReferenceJButton.setDisplayedMnemonicIndex(7);
		xmlTransformInputFileReferenceJButton
				.setMaximumSize(new Dimension(100, 20));
		xmlTransformInputFileReferenceJButton
				.setMinimumSize(new Dimension(100, 20));
		xmlTransformInputFileReferenceJButton.setPreferredSize(new Dimension(
				100, 20));
		xmlTransformInputFileReferenceJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						xmlTransformInputFileReferenceJButtonActionPerformed(evt);
					}
				});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		// gridheight 2 lets the button span rows 0 and 1, next to the XML label at row 0.
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 12);
		transformationInputJPanel.add(xmlTransformInputFileReferenceJButton,
				gridBagConstraints);

		// The first S in "XSLT style sheet(S)" is at index 1, so the index call below moves the
		// underline to 17.
		xsltTransformInputFileJLabel.setDisplayedMnemonic('S');
		xsltTransformInputFileJLabel
				.setFont(new Font("Dialog", Font.PLAIN, 12));
		xsltTransformInputFileJLabel.setText("XSLT style sheet(S)");
		// Index 17 is the S inside the parentheses: XSLT is 0 to 3, space 4, style 5 to 9, space
		// 10, sheet 11 to 15 and ( 16.
		xsltTransformInputFileJLabel.setDisplayedMnemonicIndex(17);
		xsltTransformInputFileJLabel.setMaximumSize(new Dimension(150, 16));
		xsltTransformInputFileJLabel.setMinimumSize(new Dimension(150, 16));
		xsltTransformInputFileJLabel.setPreferredSize(new Dimension(150, 16));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		transformationInputJPanel.add(xsltTransformInputFileJLabel,
				gridBagConstraints);

		xsltTransformInputFileReferenceJButton.setFont(new Font("Dialog",
				Font.PLAIN, 12));
		xsltTransformInputFileReferenceJButton.setMnemonic('B');
		xsltTransformInputFileReferenceJButton.setText("Select(B)...");
		xsltTransformInputFileReferenceJButton.setDisplayedMnemonicIndex(7);
		xsltTransformInputFileReferenceJButton
				.setMaximumSize(new Dimension(100, 20));
		xsltTransformInputFileReferenceJButton
				.setMinimumSize(new Dimension(100, 20));
		xsltTransformInputFileReferenceJButton.setPreferredSize(new Dimension(
				100, 20));
		xsltTransformInputFileReferenceJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						xsltTransformInputFileReferenceJButtonActionPerformed(evt);
					}
				});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 12);
		transformationInputJPanel.add(xsltTransformInputFileReferenceJButton,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		transformationJPanel.add(transformationInputJPanel, gridBagConstraints);

		transformationOutputJPanel.setLayout(new GridBagLayout());
		transformationOutputJPanel.setBorder(new TitledBorder(
				new EtchedBorder(), "Output file"));
		transformationOutputJPanel.setMinimumSize(new Dimension(585, 60));
		transformationOutputJPanel.setPreferredSize(new Dimension(585, 60));
		transformationOutputJPanel.setRequestFocusEnabled(false);
		// The first O is at index 0, so the index below moves the underline to the O in the
		// parentheses.
		outputFileJLabel.setDisplayedMnemonic('O');
		outputFileJLabel.setFont(new Font("Dialog", Font.PLAIN, 12));
		outputFileJLabel.setText("Output file(O)");
		// Index 12: Output is 0 to 5, space 6, file 7 to 10 and ( 11.
		outputFileJLabel.setDisplayedMnemonicIndex(12);
		outputFileJLabel.setMaximumSize(new Dimension(150, 16));
		outputFileJLabel.setMinimumSize(new Dimension(150, 16));
		outputFileJLabel.setPreferredSize(new Dimension(150, 16));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 0);
		transformationOutputJPanel.add(outputFileJLabel, gridBagConstraints);

		transformationOutputJtextFieldJPanel.setLayout(new GridBagLayout());
		transformationOutputJtextFieldJPanel.setMinimumSize(new Dimension(300,
				25));
		transformationOutputJtextFieldJPanel.setPreferredSize(new Dimension(
				300, 25));
		// Alt+O focuses the output path field.
		outputFileJTextField.setFocusAccelerator('O');
		outputFileJTextField.setMinimumSize(new Dimension(300, 20));
		outputFileJTextField.setPreferredSize(new Dimension(300, 20));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 5);
		transformationOutputJtextFieldJPanel.add(outputFileJTextField,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		// Same 160-pixel inset as the input fields, so all three paths share one left edge.
		gridBagConstraints.insets = new java.awt.Insets(0, 160, 0, 0);
		transformationOutputJPanel.add(transformationOutputJtextFieldJPanel,
				gridBagConstraints);

		outputFileReferenceJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		// Alt+R opens the output file dialog.
		outputFileReferenceJButton.setMnemonic('R');
		outputFileReferenceJButton.setText("Select(R)...");
		outputFileReferenceJButton.setDisplayedMnemonicIndex(7);
		outputFileReferenceJButton.setMaximumSize(new Dimension(100, 20));
		outputFileReferenceJButton.setMinimumSize(new Dimension(100, 20));
		outputFileReferenceJButton.setPreferredSize(new Dimension(100, 20));
		outputFileReferenceJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						outputFileReferenceJButtonActionPerformed(evt);
					}
				});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 12);
		transformationOutputJPanel.add(outputFileReferenceJButton,
				gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// Row 1 spans both columns, so the output panel is as wide as the results below it.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
		transformationJPanel.add(transformationOutputJPanel, gridBagConstraints);

		transformationResultsJScrollPane.setBorder(null);
		transformationResultsJScrollPane
				.setViewportBorder(new TitledBorder(new EtchedBorder(),
						"Transformation results"));
		transformationResultsJScrollPane.setMinimumSize(new Dimension(585, 201));
		transformationResultsJScrollPane
				.setPreferredSize(new Dimension(585, 201));
		transformationResultsJScrollPane.setRequestFocusEnabled(false);
		transformationResultsJTextArea.setEditable(false);
		transformationResultsJTextArea
				.setDisabledTextColor(new Color(51, 51, 51));
		transformationResultsJTextArea.setDragEnabled(true);
		transformationResultsJScrollPane
				.setViewportView(transformationResultsJTextArea);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// Row 3 gets weighty 1.0, so the results area takes the extra height when the window
		// grows.
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(5, 5, 12, 0);
		transformationJPanel.add(transformationResultsJScrollPane,
				gridBagConstraints);

		indentOutputJCheckBox.setFont(new Font("Dialog", Font.PLAIN, 12));
		indentOutputJCheckBox.setText("Add indent to transformation results");
		indentOutputJCheckBox.setMaximumSize(new Dimension(220, 24));
		indentOutputJCheckBox.setMinimumSize(new Dimension(220, 24));
		indentOutputJCheckBox.setPreferredSize(new Dimension(220, 24));
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		// Shares row 2 with the run button. The check box sits at the left and spans both columns.
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new java.awt.Insets(10, 15, 0, 0);
		transformationJPanel.add(indentOutputJCheckBox, gridBagConstraints);

		transformationJButton.setFont(new Font("Dialog", Font.PLAIN, 12));
		transformationJButton.setMnemonic('E');
		transformationJButton.setText("Executing transformation(E)");
		// Index 25 underlines the E in the parentheses of "Executing transformation(E)": Executing
		// is 0 to 8, space 9, transformation 10 to 23 and ( 24.
		transformationJButton.setDisplayedMnemonicIndex(25);
		transformationJButton.setMaximumSize(new Dimension(190, 25));
		transformationJButton.setMinimumSize(new Dimension(190, 25));
		transformationJButton.setPreferredSize(new Dimension(190, 25));
		transformationJButton
				.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent evt) {
						transformationJButtonActionPerformed(evt);
					}
				});

		// Enter on the focused button runs the transformation; clicks, Space and Alt+E go through
		// the action listener.
		transformationJButton.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(java.awt.event.KeyEvent evt) {
				transformationJButtonKeyPressed(evt);
			}
		});

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		// Same row as the check box. The 400-pixel left inset and the EAST anchor push the button
		// right, clear of the 220-pixel check box.
		gridBagConstraints.insets = new java.awt.Insets(10, 400, 0, 12);
		transformationJPanel.add(transformationJButton, gridBagConstraints);

		gardeFenJTabbedPane.addTab("Transformation", transformationJPanel);

		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		// RELATIVE width and height with fill BOTH and both weights at 1.0 let the tabbed pane
		// take the whole content pane as the frame is resized.
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.RELATIVE;
		gridBagConstraints.gridheight = java.awt.GridBagConstraints.RELATIVE;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		getContentPane().add(gardeFenJTabbedPane, gridBagConstraints);

		// pack sizes the frame from the preferred sizes. The constructor centers the frame only
		// after this, so getSize is no longer zero.
		pack();
	}// GEN-END:initComponents

	/**
	 * 変換ボタンのキープレス処理
	 * 
	 * @param evt
	 *            イベント
	 */
	private void transformationJButtonKeyPressed(KeyEvent evt) {
		// Only Enter runs the transformation; other keys are left to the button's default
		// handling.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			// [Enter]が押された場合
			execTransFormation();
		}
	}

	/**
	 * 検査ボタンのキープレス処理
	 * 
	 * @param evt
	 *            イベント
	 */
	private void validationJButtonKeyPressed(KeyEvent evt) {
		// Only Enter triggers the check here; a click or Space goes through the action listener
		// instead.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			// [Enter]が押された場合
			execValidation();
		}
	}

	/**
	 * XML検査対象のファイル選択ダイアログ
	 */
	private void xmlValidationFileReferenceJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Passes the XML field first and the schema field second, the order the XML_FILE case
		// expects. The returned path replaces the field, and a cancel returns its current text.
		xmlValidationFileJTextField.setText(fileSelectionDialog(XML_FILE,
				xmlValidationFileJTextField.getText(),
				schemaValidationFileJTextField.getText()));
	}

	/**
	 * XMLスキーマ検査対象のファイル選択ダイアログ
	 */
	private void schemaValidationFileReferenceJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Same argument order as the XML button. SCHEMA_FILE preselects the second argument, which
		// is the field being set.
		schemaValidationFileJTextField.setText(fileSelectionDialog(SCHEMA_FILE,
				xmlValidationFileJTextField.getText(),
				schemaValidationFileJTextField.getText()));
	}

	/**
	 * XML検査処理
	 */
	private void validationJButtonActionPerformed(java.awt.event.ActionEvent evt) {
		// The click path; the Enter path through validationJButtonKeyPressed reaches the same
		// method.
		execValidation();
	}

	/**
	 * XML変換対象のファイル選択ダイアログ
	 */
	private void xmlTransformInputFileReferenceJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// The style sheet field goes in the second slot. For XML_FILE it only supplies the
		// starting folder when the XML field is empty.
		xmlTransformInputFileJTextField.setText(fileSelectionDialog(XML_FILE,
				xmlTransformInputFileJTextField.getText(),
				xsltTransformInputFileJTextField.getText()));
	}

	/**
	 * XSLT変換対象のファイル選択ダイアログ
	 */
	private void xsltTransformInputFileReferenceJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// XSLT_FILE preselects the second argument, the style sheet field this handler writes back
		// to.
		xsltTransformInputFileJTextField.setText(fileSelectionDialog(XSLT_FILE,
				xmlTransformInputFileJTextField.getText(),
				xsltTransformInputFileJTextField.getText()));
	}

	/**
	 * 変換結果出力対象のファイル選択ダイアログ
	 */
	private void outputFileReferenceJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// The output field goes in the second slot, so OUTPUT_FILE preselects it when it is filled
		// and otherwise opens in the folder of the input XML file.
		outputFileJTextField.setText(fileSelectionDialog(OUTPUT_FILE,
				xmlTransformInputFileJTextField.getText(), outputFileJTextField
						.getText()));
	}

	/**
	 * XSLT変換処理
	 */
	private void transformationJButtonActionPerformed(
			java.awt.event.ActionEvent evt) {
		// Shares execTransFormation with the Enter key handler.
		execTransFormation();
	}

	/**
	 * メインメソッド
	 */
	public static void main(String args[]) {
		// invokeLater builds and shows the frame on the event dispatch thread, where Swing
		// components are meant to be created and used.
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// The constructor runs the whole setup, including centering, before setVisible
				// shows the frame.
				new gardeFen().setVisible(true);
			}
		});
	}

}
