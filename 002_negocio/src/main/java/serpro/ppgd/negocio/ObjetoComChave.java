/*
 * Declares objects that are comparable and expose a string key.
 */
package serpro.ppgd.negocio;

public interface ObjetoComChave extends Comparable
{
	String getChave();
}
