/*
 * Builds a demo window with two editors for the same colour table: a JEditCodigo, and a
 * JNavegadorCodigo limited to the keys A and b. Each editor has a button that opens the options
 * dialog for it, and the window also has a CPF and NI check. The static helpers codigo and
 * navegadorSemC also supply the fixtures for the tests in this package.
 */
package serpro.ppgd.gui.xbeans;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.ObjetoComChave;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;

/**
 * Exemplo de uso da biblioteca num formulário; não é um teste.
 */
public class Exemplo {

	/**
	 * A minimal ObjetoComChave ordered by the natural String order of its key, so "C" sorts before
	 * "b".
	 */
	public static class Item implements ObjetoComChave {
		private String chave;

		public Item(String chave) {
			this.chave = chave;
		}

		public String getChave() {
			return chave;
		}

		public int compareTo(Object outro) {
			return chave.compareTo(((Item) outro).getChave());
		}
	}

	/**
	 * Tabela de cores: A Azul, b Branco, C Cinza.
	 */
	static Codigo codigo(String nomeCampo) {
		// Each call returns a new Codigo with empty content, so no row is chosen until setConteudo
		// picks one.
		List linhas = new ArrayList();
		linhas.add(new ElementoTabela(new String[] { "A", "Azul" }));
		linhas.add(new ElementoTabela(new String[] { "b", "Branco" }));
		linhas.add(new ElementoTabela(new String[] { "C", "Cinza" }));
		return new Codigo(nomeCampo, linhas);
	}

	static JNavegadorColecao navegadorSemC() {
		// Leaves out C, so the navigator rejects the table's code C; the tests rely on this.
		return new JNavegadorColecao(Arrays.asList(new Object[] { new Item("A"), new Item("b") }));
	}

	public static void main(String[] args) {
		final JFrame janela = new JFrame("Exemplo");
		// Registered first, so that warning dialogs opened by the editors are owned by this
		// window.
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(janela);
		janela.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		JEditCodigo editCodigo = new JEditCodigo(new boolean[] { true, true });
		editCodigo.setInformacao(codigo("Cor"));
		JNavegadorCodigo navegador = new JNavegadorCodigo();
		navegador.setNavegadorColecao(navegadorSemC());
		navegador.setInformacao(codigo("Cor (sem C)"));
		final JTextField numero = new JTextField();
		final JMultiLineLabel resultado = new JMultiLineLabel();
		JButton validar = new JButton("Validar");
		validar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// A new Informacao is made on each click, so the validators see only the current
				// text.
				Informacao informacao = new Informacao("Número");
				informacao.setConteudo(numero.getText());
				// Both validators use severity 0. A null result shows "válido"; otherwise the
				// result's message is shown.
				ValidadorDefault[] validadores = { new ValidadorCPF((byte) 0), new ValidadorNI((byte) 0) };
				String texto = "<html>";
				for (int i = 0; i < validadores.length; i++) {
					validadores[i].setInformacao(informacao);
					RetornoValidacao retorno = validadores[i].validarImplementado();
					texto += (i == 0 ? "CPF: " : "<br>NI: ") + (retorno == null ? "válido" : retorno.getMensagemValidacao());
				}
				resultado.setText(texto);
			}
		});
		// Two columns: each editor sits beside its options button, and the number field sits
		// beside Validar.
		JPanel painel = new JPanel(new GridLayout(0, 2, 5, 5));
		painel.add(editCodigo);
		painel.add(botaoDialogo(janela, editCodigo));
		painel.add(navegador);
		painel.add(botaoDialogo(janela, navegador));
		painel.add(numero);
		painel.add(validar);
		painel.add(resultado);
		janela.add(painel);
		janela.setSize(500, 220);
		janela.setVisible(true);
	}

	private static JButton botaoDialogo(final JFrame janela, final JEditCampo campo) {
		JButton botao = new JButton("Opções...");
		botao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new JDialogEditCampoLeitor(janela, campo);
			}
		});
		return botao;
	}
}
