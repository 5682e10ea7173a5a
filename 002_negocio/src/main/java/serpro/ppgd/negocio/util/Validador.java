/*
 * Checks CPF and CNPJ digit strings by their two trailing modulus-11 check digits. A failure
 * returns a RetornoValidacao with no message set.
 */
package serpro.ppgd.negocio.util;

import serpro.ppgd.negocio.RetornoValidacao;

/**
 * Validações de CPF e CNPJ; cada uma retorna null quando o número é válido.
 */
public class Validador {

	public static RetornoValidacao validarCPF(String cpf) {
		return retorno(cpf.length() == 11 && digitosCorretos(cpf, 11));
	}

	/**
	 * NI é um CPF de 11 dígitos ou um CNPJ de 14 dígitos.
	 */
	public static RetornoValidacao validarNI(String ni) {
		// Exactly 14 characters are checked with the CNPJ weights. Anything else goes to the CPF
		// check, so 13 digits fail on length.
		return ni.length() == 14 ? retorno(digitosCorretos(ni, 9)) : validarCPF(ni);
	}

	private static RetornoValidacao retorno(boolean valido) {
		return valido ? null : new RetornoValidacao();
	}

	/**
	 * Confere os dois dígitos verificadores (módulo 11), com pesos de 2 a pesoMaximo da direita
	 * para a esquerda, recomeçando de 2 depois de pesoMaximo.
	 */
	private static boolean digitosCorretos(String numero, int pesoMaximo) {
		// Only ASCII digits pass, so masked input has to be stripped first.
		if (!numero.matches("[0-9]+"))
			return false;
		for (int digito = numero.length() - 2; digito < numero.length(); digito++) {
			int soma = 0;
			int peso = 2;
			for (int i = digito - 1; i >= 0; i--) {
				soma += (numero.charAt(i) - '0') * peso;
				peso = peso == pesoMaximo ? 2 : peso + 1;
			}
			// For 11144477735, the first pass weighs 111444777 by 10 down to 2, giving a sum of
			// 162 and a remainder of 8, so the check digit is 3. Remainders 0 and 1 give a check
			// digit of 0.
			int resto = soma % 11;
			if (numero.charAt(digito) - '0' != (resto < 2 ? 0 : 11 - resto))
				return false;
		}
		return true;
	}
}
