/*
 * Base for validators. The Informacao to check must be set with setInformacao before
 * validarImplementado runs. The severity is fixed at construction and the message starts empty;
 * the tests show a message set here replacing the default one.
 */
package serpro.ppgd.negocio;

public abstract class ValidadorDefault {

	private byte severidade;
	private Informacao informacao;
	private String mensagemValidacao = "";

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	/**
	 * Retorna null quando a informação é válida.
	 */
	public abstract RetornoValidacao validarImplementado();
}
