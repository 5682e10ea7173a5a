/*
 * Adds to Informacao a list of ElementoTabela rows, and finds the row whose column 0 equals the
 * current content.
 */
package serpro.ppgd.negocio;

import java.util.List;

/**
 * Informação cujos valores válidos são os códigos (coluna 0) de uma lista de ElementoTabela.
 */
public class Codigo extends Informacao {

	private List colecaoElementoTabela;

	public Codigo(String nomeCampo, List colecaoElementoTabela) {
		super(nomeCampo);
		this.colecaoElementoTabela = colecaoElementoTabela;
	}

	public List getColecaoElementoTabela() {
		return colecaoElementoTabela;
	}

	public int getIndiceElementoTabela() {
		// The match is exact and case-sensitive, and the first hit wins; with the Exemplo table,
		// "b" gives 1 and "B" gives -1.
		for (int i = 0; i < colecaoElementoTabela.size(); i++) {
			if (((ElementoTabela) colecaoElementoTabela.get(i)).getConteudo(0).equals(asString()))
				return i;
		}
		return -1;
	}
}
