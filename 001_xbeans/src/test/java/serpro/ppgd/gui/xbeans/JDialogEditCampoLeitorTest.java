/*
 * Drives JDialogEditCampoLeitor through the Swing event thread. Each step is posted with executar,
 * which returns the dialog still open, so a step that closes the dialog returns null. Keys are
 * sent straight to the dialog's table and buttons are clicked by their text. The results are read
 * back from the editor's combo or text field and from the Codigo.
 */
package serpro.ppgd.gui.xbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

import serpro.ppgd.negocio.Codigo;

public class JDialogEditCampoLeitorTest {

	/**
	 * Roda a ação na thread do Swing e retorna o diálogo que ficou aberto, ou null.
	 */
	static JDialog executar(Runnable acao) throws Exception {
		// Posted with invokeLater, because invokeAndWait on an action that opens a modal dialog
		// would block until the dialog closed.
		SwingUtilities.invokeLater(acao);
		// Um diálogo modal aberto pela ação continua tratando os eventos da fila.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
		// Takes the first showing JDialog. A disposed dialog no longer shows, which is how a
		// confirm or cancel is detected.
		Window[] janelas = Window.getWindows();
		for (int i = 0; i < janelas.length; i++) {
			if (janelas[i] instanceof JDialog && janelas[i].isShowing())
				return (JDialog) janelas[i];
		}
		return null;
	}

	/**
	 * Depth-first search for the first component of the given type and, when texto is given, with
	 * that button text. texto is only passed for AbstractButton types, which the cast needs.
	 */
	static Component achar(Container pai, Class tipo, String texto) {
		Component[] filhos = pai.getComponents();
		for (int i = 0; i < filhos.length; i++) {
			if (tipo.isInstance(filhos[i]) && (texto == null || texto.equals(((AbstractButton) filhos[i]).getText())))
				return filhos[i];
			Component achado = achar((Container) filhos[i], tipo, texto);
			if (achado != null)
				return achado;
		}
		return null;
	}

	private static JDialog abrir(final JEditCampo campo) throws Exception {
		return executar(new Runnable() {
			public void run() {
				new JDialogEditCampoLeitor(null, campo);
			}
		});
	}

	private static JDialog tecla(JDialog dialogo, final int codigo, final char caractere) throws Exception {
		final JTable tabela = (JTable) achar(dialogo, JTable.class, null);
		return executar(new Runnable() {
			public void run() {
				tabela.dispatchEvent(new KeyEvent(tabela, KeyEvent.KEY_PRESSED, 0, 0, codigo, caractere));
			}
		});
	}

	private static JDialog clicar(JDialog dialogo, String texto) throws Exception {
		final AbstractButton botao = (AbstractButton) achar(dialogo, AbstractButton.class, texto);
		return executar(new Runnable() {
			public void run() {
				botao.doClick();
			}
		});
	}

	private static int linhaSelecionada(JDialog dialogo) {
		return ((JTable) achar(dialogo, JTable.class, null)).getSelectedRow();
	}

	/**
	 * With content "b", the dialog opens on row 1. A key selects the row whose text starts with
	 * that letter in either case, and an unmatched letter keeps the current selection. Enter
	 * confirms the choice into the combo and the Codigo.
	 */
	@Test
	public void escolheNoJEditCodigoPelaPrimeiraLetra() throws Exception {
		Codigo codigo = Exemplo.codigo("Cor");
		codigo.setConteudo("b");
		JEditCodigo edit = new JEditCodigo(new boolean[] { true, true });
		edit.setInformacao(codigo);
		JDialog dialogo = abrir(edit);
		assertEquals("Cor", dialogo.getTitle());
		// Table cells keep the trailing space after each visible column, unlike the trimmed combo
		// entries.
		assertEquals("A Azul ", ((JTable) achar(dialogo, JTable.class, null)).getValueAt(0, 0));
		assertEquals(1, linhaSelecionada(dialogo));
		tecla(dialogo, KeyEvent.VK_C, 'c');
		assertEquals(2, linhaSelecionada(dialogo));
		tecla(dialogo, KeyEvent.VK_Z, 'z');
		assertEquals(2, linhaSelecionada(dialogo));
		tecla(dialogo, KeyEvent.VK_B, 'B');
		assertEquals(1, linhaSelecionada(dialogo));
		tecla(dialogo, KeyEvent.VK_A, 'a');
		assertNull(tecla(dialogo, KeyEvent.VK_ENTER, '\n'));
		assertEquals(0, edit.combo.getSelectedIndex());
		assertEquals("A", codigo.asString());

		// Pressing Cancelar after a key must leave both the combo and the Codigo at A.
		dialogo = abrir(edit);
		tecla(dialogo, KeyEvent.VK_C, 'C');
		assertNull(clicar(dialogo, "Cancelar"));
		assertEquals(0, edit.combo.getSelectedIndex());
		assertEquals("A", codigo.asString());
	}

	/**
	 * For JEditColecao the table shows column 1, the label. Confirming still stores column 0, and
	 * the field's observer updates the text field.
	 */
	@Test
	public void guardaOCodigoDaLinhaNoJEditColecao() throws Exception {
		Codigo codigo = Exemplo.codigo("Cor");
		codigo.setConteudo("b");
		JEditColecao edit = new JEditColecao();
		edit.setInformacao(codigo);
		JDialog dialogo = abrir(edit);
		assertEquals("Cinza", ((JTable) achar(dialogo, JTable.class, null)).getValueAt(2, 0));
		assertEquals(1, linhaSelecionada(dialogo));
		tecla(dialogo, KeyEvent.VK_C, 'c');
		assertNull(clicar(dialogo, "Confirmar"));
		assertEquals("C", codigo.asString());
		assertEquals("C", edit.texto.getText());

		// A value missing from the table opens with no row selected, and confirming without a
		// selection keeps that value.
		codigo.setConteudo("x");
		dialogo = abrir(edit);
		assertEquals(-1, linhaSelecionada(dialogo));
		assertNull(clicar(dialogo, "Confirmar"));
		assertEquals("x", codigo.asString());

		dialogo = abrir(edit);
		tecla(dialogo, KeyEvent.VK_A, 'A');
		assertNull(tecla(dialogo, KeyEvent.VK_ENTER, '\n'));
		assertEquals("A", codigo.asString());
		assertEquals("A", edit.texto.getText());
	}
}
