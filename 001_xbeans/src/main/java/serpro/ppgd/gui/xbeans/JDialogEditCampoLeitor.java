/*
 * Shows a modal dialog listing the table elements of the edited field's Codigo as rows of a
 * read-only, single-column table, with the field's current choice preselected. The constructor
 * builds the widgets, fills the rows from either a JEditCodigo or a JEditColecao, then shows the
 * dialog. Confirmar or Enter writes the chosen row back to the original field (a combo index, or
 * the element's code column), and Cancelar just closes. Typing a letter jumps to the first row
 * whose text starts with it. Row positions, valorExibido positions and element-list positions all
 * line up, so one index serves all three.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

public class JDialogEditCampoLeitor extends JDialog implements  KeyListener{
	
	private JEditCampo campoOriginal;
	/**
	 * Holds each row's text in the same order as the table rows, so type-ahead can search the text
	 * without reading the table model.
	 */
	private Vector valorExibido = new Vector();
	private int linhaSelecionadaOriginal;
	private int colunaSelecionadaOriginal;
	private JButton jButtonOk;
	private JButton jButtonCancelar;
	private JPanel jPanel1;
	private JScrollPane jScrollPane1;
	private ComboBoxJTable jTable1;
	private DefaultTableModel modelo;

	/**
	 * The dialog is modal, so the setVisible call inside showDialog blocks until sair hides it;
	 * the constructor returns only after the user confirms or cancels.
	 */
	public  JDialogEditCampoLeitor(JFrame parent,JEditCampo campo) {
		super(parent,true); 		
		campoOriginal = campo;
		initComponents();
		preencherTabela();
		showDialog();
	}

	/**
	 * If the field is neither of the two types, the table stays empty and confirming just closes.
	 */
	private void  preencherTabela() {
		if(campoOriginal instanceof JEditCodigo) 
			preencherTabela((JEditCodigo)campoOriginal);
		else if(campoOriginal instanceof JEditColecao) 
			preencherTabela((JEditColecao) campoOriginal);		
	}
	
	private void preencherTabela(JEditColecao editColecao){ 
		// Each element adds one row holding only its colunaExibidaLabel column, in list order.
		List lista = ((Codigo)campoOriginal.campo).getColecaoElementoTabela();		
		Iterator it = lista.iterator();
		while (it.hasNext()) {
			ElementoTabela e = (ElementoTabela)it.next();						
			String conteudo = e.getConteudo(editColecao.colunaExibidaLabel);	
			modelo.addRow(new Object[]{conteudo});
			valorExibido.add(conteudo);
		}
		// Preselects the row at the Codigo's current element index; a value of -1 leaves nothing
		// selected.
		selecionarLinha(((Codigo)editColecao.getInformacao()).getIndiceElementoTabela());	
	}
	
	private void preencherTabela(JEditCodigo editCodigo) {
		JComboBox combo = editCodigo.combo;
		List lista = ((Codigo)campoOriginal.campo).getColecaoElementoTabela();
		Iterator it = lista.iterator();
		while (it.hasNext()) {
			ElementoTabela e = (ElementoTabela)it.next();
			StringBuffer conteudo = new StringBuffer(); 			
			// Joins the visible columns, each followed by a space: with colsVisiveis {true, false,
			// true} and columns "01", "X", "Norte" the row reads "01 Norte " with a trailing
			// space.
			for(int i=0;i<editCodigo.colsVisiveis.length;i++){
				if(editCodigo.colsVisiveis[i])
				conteudo.append(e.getConteudo(i)).append(" ");
			}				
			modelo.addRow(new Object[]{conteudo.toString()});
			valorExibido.add(conteudo.toString());
		}
		// The combo's selected index is taken as a row index, so the combo must list the elements
		// in the same order.
		selecionarLinha(combo.getSelectedIndex());							
	}	
	private void selecionarCampoOriginal(JEditCodigo editCodigo){		
			if(editCodigo.combo != null){
				// With no row selected getSelectedRow gives -1, which clears the combo's
				// selection.
				editCodigo.combo.setSelectedIndex(jTable1.getSelectedRow());
			}	
		sair();	
	}
	private void selecionarCampoOriginal(JEditColecao editColecao){
		// Rows were added in list order, so the selected row is also the element's position in the
		// list.
		int indice = jTable1.getSelectedRow();
		if(indice > -1){
			List lista = ((Codigo)campoOriginal.campo).getColecaoElementoTabela();
			// Stores the element's colunaExibidaCodigo column, which may differ from the label
			// column shown in the row.
			ElementoTabela elem = (ElementoTabela)lista.get(indice);			
			((Codigo)editColecao.getInformacao()).setConteudo(elem.getConteudo(editColecao.colunaExibidaCodigo));							
		}
		sair();
	}	
	
	/**
	 * Hiding the dialog ends the modal wait in the constructor; dispose then releases its window
	 * resources.
	 */
	private void sair(){
		setVisible(false);
		dispose();
	}

	public void showDialog() {
    	this.setResizable(true);
    	pack();
    	this.setLocationRelativeTo(null);
    	setVisible(true);
	}      
	private void initComponents() {
		
		setTitle(campoOriginal.getInformacao().getNomeCampo());
		jPanel1 = new JPanel();
		jScrollPane1 = new JScrollPane();
		jTable1 = new ComboBoxJTable(this);
		jButtonOk = new JButton();
		jButtonCancelar = new JButton();
		// The window's close button does nothing, so only Confirmar, Cancelar or Enter can close
		// the dialog.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
		modelo = new DefaultTableModel(0, 0);
		modelo.addColumn(campoOriginal.getInformacao().getNomeCampo());
		jTable1.setModel(modelo);
		jTable1.setRowSelectionAllowed(true);
		jTable1.setColumnSelectionAllowed(false);
		// The field name is used as the title and as the model's only column name, but the header
		// itself is removed, so it never shows.
		jTable1.setTableHeader(null);
		jScrollPane1.setColumnHeaderView(null);
		jScrollPane1.setViewportView(jTable1);
		jTable1.getColumnModel().getSelectionModel().setSelectionMode(
			javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jTable1.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// The dialog listens for keys on the table itself, where focus sits while the user browses
		// rows.
		jTable1.addKeyListener(this);	
		jButtonOk.setText("Confirmar");
		jButtonOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonOkActionPerformed(evt);
			}
		});
		jButtonCancelar.setText("Cancelar");
		jButtonCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				jButtonCancelarActionPerformed(evt);
			}
		});
		GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
		jPanel1.setLayout(jPanel1Layout);
		jPanel1Layout.setHorizontalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jScrollPane1, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
				.add(jPanel1Layout.createSequentialGroup()
					.addContainerGap()
					.add(jButtonOk)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(jButtonCancelar)
					.addContainerGap(226, Short.MAX_VALUE))
		);
		jPanel1Layout.setVerticalGroup(
			jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1Layout.createSequentialGroup()
					.add(jScrollPane1, GroupLayout.PREFERRED_SIZE, 242, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.RELATED)
					.add(jPanel1Layout.createParallelGroup(GroupLayout.BASELINE)
						.add(jButtonOk)
						.add(jButtonCancelar))
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		GroupLayout layout = new GroupLayout(getContentPane());
		getContentPane().setLayout(layout);
		layout.setHorizontalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(jPanel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
		);
		layout.setVerticalGroup(
			layout.createParallelGroup(GroupLayout.LEADING)
				.add(layout.createSequentialGroup()
					.add(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(18, Short.MAX_VALUE))
		);
		pack();
	}    

	private void jButtonOkActionPerformed(ActionEvent evt) {
		if(campoOriginal instanceof JEditCodigo) 
			selecionarCampoOriginal((JEditCodigo)campoOriginal);
		else if(campoOriginal instanceof JEditColecao) 
			selecionarCampoOriginal((JEditColecao) campoOriginal);
	}
	private void jButtonCancelarActionPerformed(ActionEvent evt) {
		sair();		
	}
	
	/**
	 * Every cell is non-editable, so typing or double-clicking never opens a cell editor and key
	 * presses reach the dialog's listener.
	 */
	public static class ComboBoxJTable extends JTable {
		final JDialogEditCampoLeitor dialogo;
		
		public ComboBoxJTable(JDialogEditCampoLeitor dialogo) {
			this.dialogo = dialogo;
		}
		
     	public boolean isCellEditable(int rowIndex, int colIndex) { 
        	return false; 
     	}
     	
	}
	/*(non-Javadoc)
	* @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	*/
	public void keyPressed(KeyEvent k) {
		// Enter confirms in the same way as the Confirmar button; any other key is tried as a
		// type-ahead letter.
		if(k.getKeyCode() == KeyEvent.VK_ENTER){
			if(campoOriginal instanceof JEditCodigo) 
				selecionarCampoOriginal((JEditCodigo)campoOriginal);
			else if(campoOriginal instanceof JEditColecao) 
				selecionarCampoOriginal((JEditColecao) campoOriginal);
		} 
		else 
			selecionarIniciandoPor(k.getKeyChar());
	}	
	
	/**
	 * Compares the first letter of each row's upper- and lower-cased text with the typed char, so
	 * 'n' or 'N' both match "Norte"; the first match wins, and with no match the selection is left
	 * unchanged.
	 */
	private void selecionarIniciandoPor(char keyChar) {
		int linha = -1;
		for (int i = 0; i < valorExibido.size(); i++) {
			String valor = (String)valorExibido.get(i);
			if(valor.length() > 0 && (valor.toUpperCase().charAt(0) == keyChar || valor.toLowerCase().charAt(0) == keyChar)){
				linha = i;
				break;
			}
		}
		if(linha > -1){
			selecionarLinha(linha);
		}
	}
	
	/**
	 * Selects a single row and scrolls it into view; negative indexes are ignored, and the index
	 * must be below the row count.
	 */
	private void selecionarLinha(int linha){
		if(linha > -1){
			jTable1.setRowSelectionInterval(linha,linha);
			jTable1.scrollRectToVisible(jTable1.getCellRect(linha, 0, false));
		}
	}
	
	
	/*(non-Javadoc)
	* @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	*/
	public void keyReleased(KeyEvent evento) {
	}   	
	/*(non-Javadoc)
	* @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	*/
	public void keyTyped(KeyEvent evento) {
	}    
	 
}
