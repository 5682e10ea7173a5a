/*
 * Edits a field as free text, and Enter stores the typed text without checking it against the
 * table. Each new field gets an observer that copies its later values into the text field, so
 * values set elsewhere, such as from a dialog, appear here.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import serpro.ppgd.negocio.Observador;

/**
 * Edita um Codigo cujo código é digitado; Enter guarda o texto no Codigo.
 */
@SuppressWarnings("serial")
public class JEditColecao extends JEditCampo {

	int colunaExibidaCodigo = 0;
	int colunaExibidaLabel = 1;
	JTextField texto = new JTextField(10);

	public JEditColecao() {
		add(texto, BorderLayout.CENTER);
		texto.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				campo.setConteudo(texto.getText());
			}
		});
	}

	protected void informacaoModificada() {
		super.informacaoModificada();
		texto.setText(campo.asString());
		campo.addObservador(new Observador() {

			public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				// Uma informação anterior, trocada por setInformacao, não altera mais o texto.
				if (observado == campo)
					texto.setText((String) valorNovo);
			}
		});
	}
}
