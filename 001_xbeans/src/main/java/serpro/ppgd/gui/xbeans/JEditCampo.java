/*
 * Puts a label with the field name on the west side of a BorderLayout panel and leaves the center
 * for the editor a subclass adds. setInformacao stores the field in campo, which subclasses share,
 * and then calls the informacaoModificada hook; overrides call super first.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import serpro.ppgd.negocio.Informacao;

/**
 * Base dos editores de campo: um rótulo com o nome do campo ao lado do componente de edição.
 */
@SuppressWarnings("serial")
public class JEditCampo extends JPanel {

	Informacao campo;
	private JLabel lblTexto = new JLabel();

	public JEditCampo() {
		super(new BorderLayout(5, 0));
		add(lblTexto, BorderLayout.WEST);
	}

	public Informacao getInformacao() {
		return campo;
	}

	public void setInformacao(Informacao informacao) {
		campo = informacao;
		informacaoModificada();
	}

	protected void informacaoModificada() {
		// The field must not be null, because its name is read here.
		lblTexto.setText(campo.getNomeCampo());
	}

	public void setLblTextoVisivel(boolean visivel) {
		lblTexto.setVisible(visivel);
	}
}
