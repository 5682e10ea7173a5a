/*
 * Holds a list of ObjetoComChave items and finds the position of one by its key.
 */
package serpro.ppgd.gui.xbeans;

import java.util.List;

import javax.swing.JPanel;

import serpro.ppgd.negocio.ObjetoComChave;

/**
 * Navega por uma coleção de ObjetoComChave.
 */
@SuppressWarnings("serial")
public class JNavegadorColecao extends JPanel {

	private List colecao;

	public JNavegadorColecao(List colecao) {
		this.colecao = colecao;
	}

	/**
	 * Índice do item cuja chave é a dada, ou -1.
	 */
	public int localizaPorChave(String chave) {
		// The match is exact and case-sensitive, and the first hit wins: with keys A and b, "b"
		// gives 1 and "B" gives -1.
		for (int i = 0; i < colecao.size(); i++) {
			if (((ObjetoComChave) colecao.get(i)).getChave().equals(chave))
				return i;
		}
		return -1;
	}
}
