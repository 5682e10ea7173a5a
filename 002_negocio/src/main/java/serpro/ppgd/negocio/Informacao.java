/*
 * Holds a field's name and its String content, which starts empty. Whenever setConteudo changes
 * the value, it notifies the registered Observador objects in the order they were added.
 */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Valor de um campo, que avisa seus observadores quando muda.
 */
public class Informacao {

	private String nomeCampo;
	private String conteudo = "";
	private List observadores = new ArrayList();

	public Informacao(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public String asString() {
		return conteudo;
	}

	public String getConteudoFormatado() {
		return conteudo;
	}

	public void setConteudo(String conteudo) {
		String antigo = this.conteudo;
		this.conteudo = conteudo;
		// The new value is stored before notifying, so an observer reading asString sees it.
		// Setting an equal value notifies no one.
		if (!antigo.equals(conteudo)) {
			Iterator it = observadores.iterator();
			while (it.hasNext())
				((Observador) it.next()).notifica(this, nomeCampo, antigo, conteudo);
		}
	}

	public void addObservador(Observador observador) {
		observadores.add(observador);
	}

	/**
	 * Retira os observadores que são de uma das classes ou foram declarados dentro de uma delas.
	 */
	public void removeObservadores(Class[] classes) {
		List lista = Arrays.asList(classes);
		Iterator it = observadores.iterator();
		while (it.hasNext()) {
			Class classe = it.next().getClass();
			// Classes are compared by equality, so subclasses of a listed class stay registered.
			// Anonymous observers are matched through their enclosing class, such as the one
			// JEditColecao registers.
			if (lista.contains(classe) || lista.contains(classe.getEnclosingClass()))
				it.remove();
		}
	}
}
