/*
 * Checks a CPF field by stripping the mask from its formatted content and passing it to
 * Validador.validarCPF; a null result is returned as is, otherwise the result's message is
 * overwritten before returning.
 */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.negocio.util.Validador;

public class ValidadorCPF extends ValidadorDefault {

	private String msgValidacao = "\"CPF\" inválido.";
	
	/**
	 * Cria uma nova instância de ValidadorCPF
	 * 
	 * @param severidade
	 */
	public ValidadorCPF(byte severidade) {
		super(severidade);
	}

	/**
	 * Sobreponta o método validarImplementado da classe ValidadorDefault
	 * para definir o ValidadorCPF
	 */
	public RetornoValidacao validarImplementado() {
		RetornoValidacao retornoValidacao;

	    retornoValidacao = Validador.validarCPF(UtilitariosString.retiraMascara(getInformacao().getConteudoFormatado())); 
	        
		if (retornoValidacao == null) {
					return null;
		} else {
					// A message that is blank after trimming falls back to the field name plus "
					// inválido.", so a field named CPF yields "CPF inválido.".
					if (getMensagemValidacao().trim().length() == 0) {
							 retornoValidacao.setMensagemValidacao(getInformacao().getNomeCampo() + " " +"inválido.");
					} else {
							retornoValidacao.setMensagemValidacao(getMensagemValidacao());
					}	 						
				return retornoValidacao;
		}
	}
}
