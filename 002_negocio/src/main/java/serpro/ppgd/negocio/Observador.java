/*
 * Called by Informacao.setConteudo with the source, the field name, and the old and new values.
 */
package serpro.ppgd.negocio;

public interface Observador {
	void notifica(Object observado, String nomePropriedade, Object valorAntigo, Object valorNovo);
}
