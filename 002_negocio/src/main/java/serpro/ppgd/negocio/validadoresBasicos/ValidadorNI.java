package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorNI extends ValidadorDefault {

	/**
	 * Cria uma nova instância de ValidadorNI
	 * 
	 * Não define mensagem de validação
	 * 
	 * @param severidade
	 */
	public ValidadorNI(byte severidade) {
		super(severidade);
	}

	/**
	 * Cria uma nova instância de ValidadorNI
	 * Define a mensagem de validação
	 * 
	 * @param severidade
	 * @param msg
	 */
	public ValidadorNI(byte severidade, String msg) {
		super(severidade);
		this.setMensagemValidacao(msg);
	}
	

	/**
	 * Sobreponta o método validarImplementado da classe ValidadorDefault
	 * para definir o ValidadorNI
	 */
	public RetornoValidacao validarImplementado() {
		// The raw string value is checked as it stands, with no mask removal, unlike ValidadorCPF.
		RetornoValidacao retornoValidacao = Validador.validarNI(getInformacao().asString());

		// A null result means the value passed, so no message is attached.
		if (retornoValidacao == null)
			return null;
		else {	
			// A message given to the constructor wins. Otherwise the field name is quoted, as in
			// "\"NI\" inválido."
			if (getMensagemValidacao().trim().length() > 0)
				retornoValidacao.setMensagemValidacao(getMensagemValidacao());
			else
				retornoValidacao.setMensagemValidacao("\"" +  getInformacao().getNomeCampo() + "\" " + "inválido.");
			return retornoValidacao;
		}
	}
}
