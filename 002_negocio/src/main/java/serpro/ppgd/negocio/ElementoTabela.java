/*
 * Holds one row as an array of columns; Codigo reads column 0 as the code.
 */
package serpro.ppgd.negocio;

/**
 * Uma linha de uma tabela de códigos.
 */
public class ElementoTabela {

	private String[] colunas;

	public ElementoTabela(String[] colunas) {
		this.colunas = colunas;
	}

	public String getConteudo(int coluna) {
		return colunas[coluna];
	}
}
