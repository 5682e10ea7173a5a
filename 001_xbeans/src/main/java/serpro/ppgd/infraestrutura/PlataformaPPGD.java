/*
 * Keeps one shared instance, created when the class loads. Its main window is null until
 * setJanelaPrincipal is called, and the tests expect warning dialogs to be owned by that window.
 */
package serpro.ppgd.infraestrutura;

import javax.swing.JFrame;

/**
 * Plataforma dos formulários: guarda a janela principal sobre a qual as mensagens são exibidas.
 */
public class PlataformaPPGD {

	private static PlataformaPPGD plataforma = new PlataformaPPGD();
	private JFrame janelaPrincipal;

	public static PlataformaPPGD getPlataforma() {
		return plataforma;
	}

	public JFrame getJanelaPrincipal() {
		return janelaPrincipal;
	}

	public void setJanelaPrincipal(JFrame janelaPrincipal) {
		this.janelaPrincipal = janelaPrincipal;
	}
}
