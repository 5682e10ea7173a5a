/*
 * Carries the message of a failed validation; validators return null instead of an instance when
 * the value is valid.
 */
package serpro.ppgd.negocio;

/**
 * Resultado de uma validação que falhou.
 */
public class RetornoValidacao {

	private String mensagemValidacao;

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}
}
