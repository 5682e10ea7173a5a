/*
 * Checks that JNavegadorCodigo warns when its field takes a code missing from the attached
 * JNavegadorColecao. The warning is a modal dialog owned by the platform's main window, and it
 * appears whether the code is typed with Enter or set on the Codigo. The helpers of
 * JDialogEditCampoLeitorTest are reused, so a warning shows up as the returned dialog.
 */
package serpro.ppgd.gui.xbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static serpro.ppgd.gui.xbeans.JDialogEditCampoLeitorTest.achar;
import static serpro.ppgd.gui.xbeans.JDialogEditCampoLeitorTest.executar;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.junit.Test;

import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.negocio.Codigo;

public class JNavegadorCodigoTest {

	private static JDialog digitar(final JNavegadorCodigo navegador, final String codigo) throws Exception {
		return executar(new Runnable() {
			public void run() {
				// postActionEvent stands for pressing Enter in the text field.
				navegador.texto.setText(codigo);
				navegador.texto.postActionEvent();
			}
		});
	}

	private static JDialog mudar(final Codigo codigo, final String conteudo) throws Exception {
		return executar(new Runnable() {
			public void run() {
				// Runs on the event thread, because a warning dialog opened by this change is
				// modal.
				codigo.setConteudo(conteudo);
			}
		});
	}

	/**
	 * Confere a mensagem do aviso e o fecha.
	 */
	private static void fecharAviso(final JDialog aviso, String mensagem) throws Exception {
		assertEquals(mensagem, ((JOptionPane) achar(aviso, JOptionPane.class, null)).getMessage());
		executar(new Runnable() {
			public void run() {
				aviso.dispose();
			}
		});
	}

	@Test
	public void avisaCodigoForaDoNavegador() throws Exception {
		JFrame principal = new JFrame();
		PlataformaPPGD.getPlataforma().setJanelaPrincipal(principal);
		JNavegadorCodigo navegador = new JNavegadorCodigo();
		navegador.setInformacao(Exemplo.codigo("Cor"));
		// Without a navigator nothing is checked, so C passes. With keys A and b, "b" and a blank
		// entry pass, and only C warns.
		assertNull(digitar(navegador, "C"));
		navegador.setNavegadorColecao(Exemplo.navegadorSemC());
		assertNull(digitar(navegador, "b"));
		assertNull(digitar(navegador, " "));
		JDialog aviso = digitar(navegador, "C");
		assertSame(principal, aviso.getOwner());
		fecharAviso(aviso, "Item com código C não encontrado.");
	}

	/**
	 * After setInformacao switches to segundo, changes to primeiro must neither warn nor reach the
	 * text field.
	 */
	@Test
	public void deixaDeObservarAInformacaoAnterior() throws Exception {
		Codigo primeiro = Exemplo.codigo("Cor");
		Codigo segundo = Exemplo.codigo("Outra cor");
		JNavegadorCodigo navegador = new JNavegadorCodigo();
		navegador.setNavegadorColecao(Exemplo.navegadorSemC());
		navegador.setInformacao(primeiro);
		navegador.setInformacao(segundo);
		assertNull(mudar(primeiro, "C"));
		assertEquals("", navegador.texto.getText());
		fecharAviso(mudar(segundo, "C"), "Item com código C não encontrado.");
	}
}
