/*
 * Declares a JLabel subclass that adds no behavior of its own.
 */
package serpro.ppgd.gui.xbeans;

import javax.swing.JLabel;

@SuppressWarnings("serial")
public class JMultiLineLabel extends JLabel {

}
