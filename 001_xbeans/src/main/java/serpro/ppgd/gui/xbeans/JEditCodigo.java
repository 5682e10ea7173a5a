/*
 * Shows each row of the Codigo's table as one combo entry, built from the columns flagged in
 * colsVisiveis. Choosing an entry writes that row's column 0 back into the Codigo. Entries follow
 * list order, so a combo index is also a list index.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.JComboBox;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Edita um Codigo numa combo com uma linha por ElementoTabela, na ordem da lista.
 */
@SuppressWarnings("serial")
public class JEditCodigo extends JEditCampo {

	JComboBox combo = new JComboBox();
	boolean[] colsVisiveis;
	/**
	 * Stays true while the combo is refilled, so the item events the refill fires do not write
	 * into the Codigo. Adding the first entry selects it, which would otherwise replace a value of
	 * "b" with "A".
	 */
	private boolean preenchendo;

	public JEditCodigo(boolean[] colsVisiveis) {
		this.colsVisiveis = colsVisiveis;
		add(combo, BorderLayout.CENTER);
		combo.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (!preenchendo && e.getStateChange() == ItemEvent.SELECTED) {
					List lista = ((Codigo) campo).getColecaoElementoTabela();
					campo.setConteudo(((ElementoTabela) lista.get(combo.getSelectedIndex())).getConteudo(0));
				}
			}
		});
	}

	protected void informacaoModificada() {
		super.informacaoModificada();
		Codigo codigo = (Codigo) campo;
		List lista = codigo.getColecaoElementoTabela();
		preenchendo = true;
		combo.removeAllItems();
		for (int i = 0; i < lista.size(); i++) {
			String texto = "";
			// With flags {true, true}, the row A, Azul gives "A Azul"; with {false, true} it gives
			// "Azul". colsVisiveis may not be longer than a row's columns.
			for (int c = 0; c < colsVisiveis.length; c++) {
				if (colsVisiveis[c])
					texto += ((ElementoTabela) lista.get(i)).getConteudo(c) + " ";
			}
			combo.addItem(texto.trim());
		}
		// A value not in the table gives -1, which leaves nothing selected.
		combo.setSelectedIndex(codigo.getIndiceElementoTabela());
		preenchendo = false;
	}
}
