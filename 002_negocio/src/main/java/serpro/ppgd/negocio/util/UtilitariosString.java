/*
 * Keeps only Unicode letters and digits, so "111.444.777-35" becomes "11144477735".
 */
package serpro.ppgd.negocio.util;

public class UtilitariosString {

	/**
	 * Retira os caracteres de máscara ('.', '-', '/' e outros), mantendo letras e dígitos.
	 */
	public static String retiraMascara(String texto) {
		return texto.replaceAll("[^\\p{L}\\p{N}]", "");
	}
}
