// Stand-in for the ssh log-sender agent, the server that SftpLogUploader sends the app's log file
// to: an SFTP server (Apache MINA SSHD) on this machine's loopback, taking one user and password,
// with its files under a local folder. Started by the tests, and by whoever runs the app, with the
// values of the ssh_log_sender_agent_* settings; port 0 takes a free port.
package logsender;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Collections;

public final class LogSenderAgent implements Closeable {

	private final SshServer server;

	private LogSenderAgent(SshServer server) {
		this.server = server;
	}

	/** Serves root as "/" to the given user; destination folders are made under root beforehand. */
	public static LogSenderAgent start(int port, String username, String password, File root) throws IOException {
		SshServer server = SshServer.setUpDefaultServer();
		server.setHost("localhost");
		server.setPort(port);
		server.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		server.setPasswordAuthenticator((user, pass, session) -> username.equals(user) && password.equals(pass));
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		server.setFileSystemFactory(new VirtualFileSystemFactory(root.getAbsoluteFile().toPath()));
		server.start();
		return new LogSenderAgent(server);
	}

	public int getPort() {
		return server.getPort();
	}

	@Override
	public void close() throws IOException {
		server.stop(true);
	}
}
