/*
 * Runs the CPF and NI validators on a new Informacao named Número and returns the failure message,
 * or null when the number is valid.
 */
package serpro.ppgd.negocio.validadoresBasicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

public class ValidadoresTest {

	private static String validar(ValidadorDefault validador, String conteudo) {
		Informacao informacao = new Informacao("Número");
		informacao.setConteudo(conteudo);
		validador.setInformacao(informacao);
		RetornoValidacao retorno = validador.validarImplementado();
		return retorno == null ? null : retorno.getMensagemValidacao();
	}

	@Test
	public void validaCpfComOuSemMascara() {
		ValidadorCPF validador = new ValidadorCPF((byte) 0);
		// CPF accepts a mask, and 10000000108 covers a remainder below 2, which gives check digit
		// 0. The failing cases have a wrong first check digit, a wrong second one, a wrong length,
		// a letter, or an empty value.
		assertNull(validar(validador, "111.444.777-35"));
		assertNull(validar(validador, "10000000108"));
		assertEquals("Número inválido.", validar(validador, "11144477743"));
		assertEquals("Número inválido.", validar(validador, "11144477736"));
		assertEquals("Número inválido.", validar(validador, "1114447722"));
		assertEquals("Número inválido.", validar(validador, "11144477A54"));
		assertEquals("Número inválido.", validar(validador, ""));
		validador.setMensagemValidacao("CPF errado.");
		assertEquals("CPF errado.", validar(validador, "11144477734"));
	}

	@Test
	public void validaNiComoCpfOuCnpj() {
		ValidadorNI validador = new ValidadorNI((byte) 0);
		// NI rejects a mask, and its default message puts Número in quotes. 11222333000181 passes
		// with weights cycling from 2 to 9, while 13 digits fall through to the CPF length check.
		assertNull(validar(validador, "11144477735"));
		assertNull(validar(validador, "11222333000181"));
		assertEquals("\"Número\" inválido.", validar(validador, "11222333000190"));
		assertEquals("\"Número\" inválido.", validar(validador, "11222333000182"));
		assertEquals("\"Número\" inválido.", validar(validador, "1122233300000"));
		assertEquals("\"Número\" inválido.", validar(validador, "11.222.333/0001-81"));
		assertEquals("NI errado.", validar(new ValidadorNI((byte) 0, "NI errado."), "11144477736"));
	}
}
