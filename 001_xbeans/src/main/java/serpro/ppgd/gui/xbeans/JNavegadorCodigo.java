/*
 * Edits a code field tied to a collection navigator. Each time the editor's Informacao changes, it
 * removes this class's observers from the previous one and registers a new observer on the current
 * one. When a non-blank value is set that the navigator cannot find by key, a warning dialog
 * appears over the main window.
 */
package serpro.ppgd.gui.xbeans;

import javax.swing.JOptionPane;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Trata campos de códigos associados a um navegador de coleção.
 * 
 */
@SuppressWarnings("serial")
public class JNavegadorCodigo extends JEditColecao {

	private JNavegadorColecao navegadorColecao;
	/**
	 * Remembers the last observed Informacao so its observers can be removed when a new one
	 * arrives.
	 */
	private Informacao infoAnterior;

	public JNavegadorCodigo()
	{
		super();
		setLblTextoVisivel(false);
	}

	protected void informacaoModificada()
	{
		// The superclass runs first so that getInformacao already returns the new Informacao.
		super.informacaoModificada();
		if (infoAnterior != null) {
			infoAnterior.removeObservadores(new Class[] { JNavegadorCodigo.class });
		}
		infoAnterior = getInformacao();
		getInformacao().addObservador(new Observador() {

			public void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo)
			{
				digitouValor(valorNovo);
			}
		});
	}

	/**
	 * Warns only when a navigator is set, the value is non-blank, and localizaPorChave returns a
	 * negative result: for "123" with no match it shows "Item com código 123 não encontrado.". Any
	 * exception, such as a non-String or null value, is swallowed, so a notification never fails.
	 */
	final void digitouValor(Object valorNovo)
	{
		try {
			if (getNavegadorColecao() != null) {
				String novoValor = (String) valorNovo;
				if (getNavegadorColecao() != null &&
						novoValor.trim().length() > 0 &&
						getNavegadorColecao().localizaPorChave(novoValor) < 0) {
					JOptionPane.showMessageDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), "Item com código " + novoValor + " não encontrado.", "Aviso", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (Exception ex) {
			// nun interessa
		}
		
	}

	public JNavegadorColecao getNavegadorColecao()
	{
		return navegadorColecao;
	}

	public void setNavegadorColecao(JNavegadorColecao navegadorColecao)
	{
		this.navegadorColecao = navegadorColecao;
	}

}
